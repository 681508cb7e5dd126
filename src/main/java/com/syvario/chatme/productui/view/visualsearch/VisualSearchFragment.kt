/*
 * Drives the visual search screen: clicks on the search bar, camera and gallery buttons go to
 * VisualSearchViewModel, and the fragment renders what the view model sends back. State updates
 * switch between a no-internet layout and a ready layout, while one-off effects trigger navigation
 * through the injected router. initViewModel launches collectors for both flows before calling
 * start(), and initView wires the listeners and the shared network error handling to the same view
 * model.
 */
package com.syvario.chatme.productui.view.visualsearch

import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.FragmentVisualSearchBinding
import com.syvario.chatme.productui.navigation.VisualSearchRouter
import com.syvario.utils.invisible
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
class VisualSearchFragment : Hilt_VisualSearchFragment(R.layout.fragment_visual_search), ImagePickerIntentHelper, InternetConnectionHelper {

    @Inject
    lateinit var visualSearchRouter: VisualSearchRouter

    override val viewModel : VisualSearchViewModel by viewModels()
    override val binding : FragmentVisualSearchBinding by viewBinding(FragmentVisualSearchBinding::bind)

    override fun initViewModel() {
        with(viewModel) {
            // Collect state and effects only while the view lifecycle is started
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { state.collect(::onStateUpdate) }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { effects.collect(::onEffectUpdate) }
            // start() is called right after both collectors are launched, but the collectors only
            // begin collecting once the view reaches STARTED.
            start()
        }
    }

    override fun initView() {

        // Lowercases the layout's title text with the device locale, so "Visual Search" becomes
        // "visual search".
        binding.title.text = binding.title.text.toString().lowercase(Locale.getDefault())

        initListeners()
        setupNetworkUIHandler(viewModel)
    }

    private fun initListeners() {
        binding?.searchBar?.setOnClickListener { viewModel.onSearchBarClick() }


        binding.mediaButtons.let {
            it.cameraButton.setOnClickListener { viewModel.onCameraButtonClick() }
            it.galleryButton.setOnClickListener{ viewModel.onGalleryButtonClick() }
        }
        // Retry from the base fragment's connection error UI is forwarded to the view model.
        setOnRetryListener { viewModel.onRetry() }
    }

    private fun onStateUpdate(state: VisualSearchViewState) {
        when(state) {
            VisualSearchViewState.NoInternet -> drawNoInternet()
            VisualSearchViewState.Ready -> drawReadyState()
        }
    }

    private fun onEffectUpdate(effect: VisualSearchViewEffect) {
        when(effect) {
            VisualSearchViewEffect.NavigateToTextSearch -> visualSearchRouter.openTextSearch(this)
        }
    }

    /**
     * Hides the background, overlay and hint so that only the no-internet message shows;
     * drawReadyState undoes each of these steps.
     */
    private fun drawNoInternet() {
        binding.backgroundImage.invisible()
        binding.backgroundImageOverlay.invisible()
        binding.hint.invisible()
        showNoInternet()
    }

    private fun drawReadyState() {
        hideErrorConnection()
        binding.backgroundImage.visible()
        binding.backgroundImageOverlay.visible()
        binding.hint.visible()
    }
}
