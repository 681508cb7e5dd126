package com.syvario.androidbase.view.appCompat.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.syvario.androidbase.R
import com.syvario.chatme.forceupdate.view.ForceUpdateLifecycleTriggers
import com.syvario.chatme.forceupdate.view.MinimumVersionAware
import com.syvario.components.dialog.DialogFragment
import javax.inject.Inject

/**
 * Base [Activity] that uses data-binding (viewBinding).
 */
abstract class AppCompatBaseActivity : AppCompatActivity(), MinimumVersionAware {

    protected abstract val binding: ViewBinding

    @Inject
    override lateinit var forceUpdateTrigger: ForceUpdateLifecycleTriggers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be usable here, so initView and initViewModel run with the content
        // view set and can reach its views.
        setContentView(binding.root)
        // Views are set up before the view model; both receive the same intent extras, which may
        // be null.
        initView(intent.extras)
        initViewModel(intent.extras)

        // The dialog has no secondary button, so updating is the only action it offers.
        onUpdateNeeded {
            DialogFragment.newInstance(
                title = getString(R.string.force_update_title),
                message = getString(R.string.force_update_description_android),
                mainButtonText = getString(R.string.force_update_button),
                secondaryButtonText = null,
                isCancelable = false,
                mode = DialogFragment.Mode.CONFIRMATION,
                onMainClick = { _, _ ->
                    updateApp()
                },
            ).show(supportFragmentManager, null)
        }
    }

    /**
     * Init ViewModel.
     * This method is automatically called in onCreate().
     * @param extras Bundle? Bundle passed in Activity#onCreate, Activity#setIntent, or from the
     * most recent Activity#onNewIntent.
     */
    protected abstract fun initViewModel(extras: Bundle? = null)

    /**
     * Init UI.
     * This method is automatically called in onCreate().
     * @param extras Bundle? Bundle passed in Activity#onCreate, Activity#setIntent, or from the
     * most recent Activity#onNewIntent.
     */
    protected open fun initView(extras: Bundle? = null) {}

}
