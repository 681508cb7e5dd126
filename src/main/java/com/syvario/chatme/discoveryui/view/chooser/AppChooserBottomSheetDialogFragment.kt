/*
 * Shows a bottom sheet grid of apps and launches whichever one the user taps. The caller sets
 * appItemList before the view is created: setupRecyclerView sizes the grid from it, and
 * initViewModel hands it to the view model. State updates from the view model fill the adapter. A
 * tap goes from the adapter listener to the view model, which returns an AppSelected effect that
 * starts that app's intent and closes the sheet.
 */
package com.syvario.chatme.discoveryui.view.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.chatme.discoveryui.databinding.DialogAppChooserBinding
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(AppCompatBaseBottomSheetDialogFragment::class)
class AppChooserBottomSheetDialogFragment: Hilt_AppChooserBottomSheetDialogFragment(), ImagePickerIntentHelper {

    companion object {
        const val TAG = "AppChooserBottomSheetDialogFragment"
        /**
         * Both sizes are in dp. For example, a 1080 px wide screen at density 3 is 360 dp, and
         * (360 - 32) / 72 = 4.55, which truncates to 4 columns.
         */
        private const val RECYCLER_VIEW_ITEM_WIDTH = 72
        private const val RECYCLER_VIEW_HORIZONTAL_PADDING = 32
    }

    private var _binding: DialogAppChooserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DialogAppChooserBinding
        get() = _binding!!
    private val appChooserViewModel: AppChooserViewModel by viewModels()
    private val adapter: AppsAdapter = AppsAdapter()
    /**
     * Read once to size the grid and once for start, so a later reassignment changes neither.
     */
    var appItemList: List<AppItem> = mutableListOf()

    override fun initView() {
        initListeners()
        setupRecyclerView()
    }

    override fun initViewModel() {
        // Collection is bound to the view lifecycle, so it pauses below STARTED and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            appChooserViewModel.state.collect(::onStateUpdate)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            appChooserViewModel.effects.collect(::onEffectUpdate)
        }

        appChooserViewModel.start(appItemList)
    }

    private fun initListeners() {
        adapter.listener = { appChooserViewModel.onAppSelected(it) }
    }

    private fun setupRecyclerView() {
        val displayMetrics = resources.displayMetrics
        // One column per item width that fits in the screen width (dp), capped by the number of apps.
        var numberOfColumns = ((displayMetrics.widthPixels / displayMetrics.density - RECYCLER_VIEW_HORIZONTAL_PADDING) / RECYCLER_VIEW_ITEM_WIDTH).toInt()
        if (appItemList.size < numberOfColumns) {
            numberOfColumns = appItemList.size
        }

        binding.recyclerViewApps.apply{
            this.adapter = this@AppChooserBottomSheetDialogFragment.adapter
            // Zero columns happens with an empty list or a very narrow screen; GridLayoutManager
            // needs a span count of at least 1, so the code falls back to 2.
            this.layoutManager = GridLayoutManager(requireActivity(), if (numberOfColumns == 0) 2 else numberOfColumns)
        }
    }

    // region UI related.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAppChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    // endregion UI related

    // region MVI related.
    private fun onStateUpdate(viewState: AppChooserViewState) {
        when (viewState) {
            AppChooserViewState.Idle -> {
                // nothing.
            }
            is AppChooserViewState.WithApps -> {
                drawWithAppsState(viewState.apps)
            }
        }
    }

    private fun onEffectUpdate(viewEffect: AppChooserViewEffect) {
        when (viewEffect) {
            is AppChooserViewEffect.AppSelected -> {
                // The result goes to the host activity under requestCode, not to this fragment. If
                // activity is null, nothing launches, but the sheet still dismisses.
                activity?.startActivityForResult(viewEffect.app.intent, viewEffect.app.requestCode)
                dismiss()
            }
        }
    }
    // endregion MVI related

    // region Draw state related.
    private fun drawWithAppsState(apps: List<AppItem>) {
        adapter.appItems = apps
    }
    // endregion Draw state related
}
