/*
 * Shows a paged form whose page, loader, error panel and toolbar dots are all driven by a view
 * model. initView wires the pager, error buttons and toolbar back arrow to view model calls.
 * initViewModel then collects state and one-off effects on the view lifecycle while started. Each
 * effect calls a matching callback set by the host, and does nothing if that callback is null.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.gone
import com.syvario.androidbase.extension.visible
import com.syvario.chatme.landing.R
import com.syvario.chatme.landing.databinding.FragmentFormLandingBinding
import com.syvario.chatme.landing.view.landing.CloseableDialog
import com.syvario.components.toolbar.DotToolbar
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(AppCompatBaseFragment::class)
class FormLandingFragment : Hilt_FormLandingFragment(R.layout.fragment_form_landing),
    CloseableDialog {

    /**
     * Binds from requireView, so this is only readable while the fragment's view exists.
     */
    override val binding: FragmentFormLandingBinding by viewBinding {
        FragmentFormLandingBinding.bind(it.requireView())
    }

    override val viewModel: FormLandingViewModel by viewModels()

    override fun initView() {
        initViewpager()
        initListeners()
        initToolbar()
    }

    private fun initViewpager() {
        binding.pager.apply {
            adapter = FormLandingPagerAdapter(this@FormLandingFragment)
            // The pager does not restore its own page after recreation; the page comes only from
            // view model state via setCurrentItem.
            isSaveEnabled = false
            // Keeps up to two pages on each side of the current one alive.
            offscreenPageLimit = 2
            // Swiping is disabled, so only state updates change the page.
            isUserInputEnabled = false
        }
    }

    private fun initListeners() {
        binding.error.closeIcon.setOnClickListener {
            viewModel.onCloseIconClicked()
        }
        binding.error.action.setOnClickListener {
            viewModel.retry()
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left)
            setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    override fun initViewModel() {
        // Two separate launches are needed because collect suspends for as long as it runs, so one
        // coroutine would never reach the second flow.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { onStateUpdate(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { onEffectUpdate(it) }
        }
    }

    /**
     * Lets the host route back presses through the view model, which answers with an effect.
     */
    fun backPressed() {
        viewModel.onBackPressed()
    }

    private fun onStateUpdate(state: FormLandingViewState) {
        // Idle leaves the current views unchanged.
        when (state) {
            is FormLandingViewState.Idle -> Unit
            is FormLandingViewState.Loading -> drawLoadingState()
            is FormLandingViewState.Error -> drawErrorState()
            is FormLandingViewState.WithPageSelected -> drawWithPageSelectedState(
                state.position, state.dotData
            )
        }
    }

    private fun drawLoadingState() {
        binding.loader.visible()
        binding.error.gone()
    }

    private fun drawErrorState() {
        binding.loader.gone()
        binding.error.visible()
    }

    private fun onEffectUpdate(effect: FormLandingViewEffect) {
        when (effect) {
            is FormLandingViewEffect.NavigateBack -> onDefaultBackPressed?.invoke()
            is FormLandingViewEffect.CloseDialog -> onCloseDialog?.invoke()
            is FormLandingViewEffect.ForceOnboardingPreferences -> onForceOnboardingPreference?.invoke()
            is FormLandingViewEffect.SignUpComplete -> onSignUpComplete?.invoke()
        }
    }

    private fun drawWithPageSelectedState(position: Int, dotData: List<DotToolbar.Data>) {
        binding.loader.gone()
        binding.error.gone()
        binding.toolbar.data = dotData
        binding.pager.setCurrentItem(position)
    }

    /**
     * These callbacks are assigned by the host; while null, the matching effect is dropped.
     */
    override var onCloseDialog: (() -> Unit)? = null
    var onForceOnboardingPreference: (() -> Unit)? = null
    var onDefaultBackPressed: (() -> Unit)? = null
    var onSignUpComplete: (() -> Unit)? = null
}
