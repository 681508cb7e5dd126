/*
 * Runs the text search screen as a full-screen dialog fragment. It also forwards user input from
 * the toolbar, chips, media buttons, list clicks and scrolling to an activity-scoped
 * TextSearchViewModel. State emissions (idle, loading, paging, empty, results) redraw the results
 * list, and one-off effects navigate, redraw chips, text or toolbar, toggle keyboard and layouts,
 * or show connection errors. initViewModel starts both collectors and then hands the parsed
 * navigation arguments to the view model. View references go through a binding that exists only
 * between onCreateView and onDestroyView.
 */
package com.syvario.chatme.searchui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.onBackPressed
import com.syvario.androidbase.extension.onLimitReached
import com.syvario.androidbase.extension.onScrolled
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.snackbarError
import com.syvario.androidbase.extension.invisible
import com.syvario.androidbase.extension.visible
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.SearchDialogAction
import com.syvario.androidbase.utils.forceShowKeyboard
import com.syvario.androidbase.utils.hideKeyboard
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.navigation.NavigationConstants
import com.syvario.chatme.searchui.R
import com.syvario.chatme.searchui.databinding.FragmentTextSearchBinding
import com.syvario.chatme.searchui.models.Chip
import com.syvario.chatme.searchui.models.ChipUiModel
import com.syvario.chatme.searchui.models.InfluencerSearchResultUiModel
import com.syvario.chatme.searchui.models.toChipData
import com.syvario.chatme.searchui.navigation.TextSearchBundleHandler
import com.syvario.chatme.searchui.navigation.TextSearchNavigationData
import com.syvario.chatme.searchui.navigation.TextSearchRouter
import com.syvario.core.utils.throttleFirst
import com.syvario.keychain.model.UUID
import com.syvario.utils.TimerConfiguration
import com.syvario.utils.invisible
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates Hilt_TextSearchFragment on top of AppCompatNetworkBaseDialogFragment, and reading
 * navigation data is delegated to TextSearchBundleHandler.
 */
@AndroidEntryPoint(AppCompatNetworkBaseDialogFragment::class)
internal class TextSearchFragment : Hilt_TextSearchFragment(),
    NavigationBundleHandler<TextSearchNavigationData> by TextSearchBundleHandler(),
    InternetConnectionHelper,
    ImagePickerIntentHelper {

    /**
     * Nullable backing field so the binding can be released in onDestroyView; the non-null getter
     * throws if used outside the view lifecycle.
     */
    private var _binding: FragmentTextSearchBinding? = null
    private val binding: FragmentTextSearchBinding
        get() = _binding!!

    @Inject
    lateinit var textSearchRouter: TextSearchRouter

    /**
     * Scoped to the host activity, so the same view model instance is shared with the activity and
     * outlives this fragment's view.
     */
    private val viewModel by activityViewModels<TextSearchViewModel>()
    /**
     * Created once per fragment instance and attached to the RecyclerView on each view creation;
     * it is detached again in onDestroyView.
     */
    private val searchResultsAdapter = InfluencerSearchResultsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog style must be set here, before the dialog is created, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTextSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Back presses and outside touches do not dismiss the dialog directly; back is routed to
        // viewModel.onClose in onResume instead.
        isCancelable = false

        initListeners()
        initUI()
        setupRecyclerView()
        setupNetworkUIHandler(viewModel)
    }

    override fun initViewModel() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::onStateUpdate)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect(::onEffectUpdate)
        }

        // Passes the arguments parsed by the delegated bundle handler; a null arguments bundle is
        // handed to getNavigationData unchanged.
        viewModel.onViewInitialized(getNavigationData(arguments))
    }

    private fun onStateUpdate(state: TextSearchViewState) {
        // Hiding the loading animation on every state means only the Loading branch, which shows
        // it again, leaves it visible.
        hideLoadingAnimation(R.id.loading)

        when (state) {
            is TextSearchViewState.Idle -> drawIdleState()
            is TextSearchViewState.Loading -> drawLoadingState()
            is TextSearchViewState.LoadingMore -> drawPagingState(state.searchResult)
            is TextSearchViewState.NoResults -> drawEmptyState()
            is TextSearchViewState.WithSearchResults -> drawWithSearchResultsState(state.searchResult)
        }
    }

    private fun onEffectUpdate(action: TextSearchViewEffect) {
        when (action) {
            is TextSearchViewEffect.NavigationEffect -> handleNavigationEffect(action)
            is TextSearchViewEffect.ConnectionEffect -> handleConnectionEffect(action)
            is TextSearchViewEffect.RenderEffect -> handleRenderEffect(action)
        }
    }

    private fun handleNavigationEffect(navigationEffect: TextSearchViewEffect.NavigationEffect) {
        when (navigationEffect) {
            is TextSearchViewEffect.NavigationEffect.NavigateToProduct -> openTextResult(
                navigationEffect.type,
                navigationEffect.searchText,
                navigationEffect.sourceScreenName
            )
            is TextSearchViewEffect.NavigationEffect.NavigateToDiscovery -> openTextResult(
                navigationEffect.type,
                navigationEffect.searchText,
                navigationEffect.sourceScreenName
            )
            is TextSearchViewEffect.NavigationEffect.NavigateToInfluencerProfile ->
                openInfluencerProfile(navigationEffect.uuid)
            // Hides the dialog through the host activity; if the activity does not implement
            // SearchDialogAction, nothing happens.
            TextSearchViewEffect.NavigationEffect.DismissDialog -> {
                dismissDialog()
            }
        }
    }

    private fun handleRenderEffect(renderEffect: TextSearchViewEffect.RenderEffect) {
        when (renderEffect) {
            is TextSearchViewEffect.RenderEffect.DrawChips -> drawChips(renderEffect.chips)
            is TextSearchViewEffect.RenderEffect.DrawSearchText -> drawSearchText(renderEffect.searchText)
            is TextSearchViewEffect.RenderEffect.PickImage -> pickImageDefault(
                renderEffect.requestLocation.requestCode
            ) { viewModel.onGrantedGalleryPermission() }
            is TextSearchViewEffect.RenderEffect.TakePhoto -> takePhotoDefault(
                renderEffect.requestLocation.requestCode
            ) { viewModel.onGrantedCameraPermission() }

            // PauseScroll needs no view work in this fragment.
            TextSearchViewEffect.RenderEffect.PauseScroll -> {
                // nothing to do
            }
            is TextSearchViewEffect.RenderEffect.ChangeSelectedChip -> {
                binding.choiceChips.setCheckedChip(renderEffect.selectedTab)
            }
            is TextSearchViewEffect.RenderEffect.SetupToolbar -> setupToolbar(renderEffect.delay)
            TextSearchViewEffect.RenderEffect.HideKeyboard -> binding.root.hideKeyboard()
            TextSearchViewEffect.RenderEffect.HideSearchResultsLayout -> binding.searchResultsLayout.invisible()
            TextSearchViewEffect.RenderEffect.ShowSearchResultsLayout -> binding.searchResultsLayout.visible()
            is TextSearchViewEffect.RenderEffect.ShowKeyboard -> binding.toolbar.searchBar.forceShowKeyboard()
        }
    }

    private fun handleConnectionEffect(connectionEffect: TextSearchViewEffect.ConnectionEffect) {
        when (connectionEffect) {
            TextSearchViewEffect.ConnectionEffect.NoInternet -> drawNoInternetEffect()
            TextSearchViewEffect.ConnectionEffect.ShowConnectionSnackbarError -> drawConnectionErrorSnackbar()
            TextSearchViewEffect.ConnectionEffect.HideConnectionWarning -> hideNoInternetView()
            TextSearchViewEffect.ConnectionEffect.Timeout -> drawTimeoutView()
        }
    }

    private fun hideNoInternetView() {
        hideErrorConnection()
    }

    /**
     * Hides the list and empty view but keeps the results layout itself visible, unlike the
     * timeout view, which hides the whole layout.
     */
    private fun drawNoInternetEffect() {
        hideLoadingAnimation(R.id.loading)

        binding.searchResultsLayout.apply {
            recyclerView.invisible()
            emptyListLayout.invisible()
        }

        showNoInternet()
    }

    private fun drawTimeoutView() {
        hideLoadingAnimation(R.id.loading)

        binding.searchResultsLayout.invisible()

        showTimeout()
    }

    private fun drawConnectionErrorSnackbar() {
        // If the fragment is detached, context is null and no snackbar is shown.
        context?.snackbarError(
            binding.searchResultsLayout.root,
            getString(R.string.error_no_connection)
        )
    }

    /**
     * Showing results hides the empty view and makes the list visible.
     */
    private fun drawWithSearchResultsState(searchResult: List<ListItem.Render<InfluencerSearchResultUiModel>>) {
        searchResultsAdapter.submitList(searchResult)
        binding.searchResultsLayout.apply {
            emptyListLayout.invisible()
            recyclerView.visible()
        }
    }

    /**
     * Idle clears the list and empty view but leaves the RecyclerView's visibility as it was.
     */
    private fun drawIdleState() {
        searchResultsAdapter.submitList(emptyList())
        binding.searchResultsLayout.emptyListLayout.invisible()
    }

    /**
     * The layout and list are made visible so the adapter's LOADING state has somewhere to render.
     */
    private fun drawLoadingState() {
        binding.searchResultsLayout.emptyListLayout.invisible()
        binding.searchResultsLayout.visible()
        binding.searchResultsLayout.recyclerView.visible()
        showLoadingAnimation(R.id.loading)
        searchResultsAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    private fun drawPagingState(
        influencers: List<ListItem.Render<InfluencerSearchResultUiModel>>
    ) {
        // The items already loaded are submitted first, then the adapter switches to the PAGING
        // load state.
        searchResultsAdapter.submitList(influencers)
        searchResultsAdapter.loadingState = SkeletonListAdapter.LoadState.PAGING
    }

    /**
     * Empty results clear the list and show the empty view; RecyclerView visibility is left
     * unchanged.
     */
    private fun drawEmptyState() {
        searchResultsAdapter.submitList(emptyList())
        binding.searchResultsLayout.emptyListLayout.visible()
    }

    private fun drawChips(chips: Map<Chip, ChipUiModel>) {
        // requireContext throws if the fragment is not attached when chips arrive.
        binding.choiceChips.chips = chips.toChipData(requireContext())
    }

    private fun openTextResult(
        type: NavigationConstants.TextSearchType,
        query: String,
        sourceScreenName: PageName?
    ) {
        // Opens the result screen first, then asks the view model to close this search.
        textSearchRouter.openTextResult(this, query, type, sourceScreenName)
        viewModel.onClose()
    }

    private fun openInfluencerProfile(uuid: UUID) {
        textSearchRouter.openInfluencerProfile(this, uuid)
        viewModel.onClose()
    }

    private fun drawSearchText(searchText: String) {
        binding.toolbar.apply {
            searchInputText = searchText
            // Puts the cursor after the last character. For "shoes" the selection is 5, the end of
            // the text; if no searchBar view is found, this step is skipped.
            findViewById<TextInputEditText>(R.id.searchBar)?.setSelection(searchText.length)
        }
    }

    private fun initUI() {
        // The view model validates whatever text the toolbar already holds when the view is set
        // up.
        viewModel.validateInputNavigationText(binding.toolbar.searchInputText)

        // Chip selection is forwarded to the view model; the second callback argument is ignored.
        binding.choiceChips.listener = { chip, _ ->
            viewModel.onChipSelected(chip)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        binding.searchResultsLayout.recyclerView.apply {
            adapter = searchResultsAdapter
            this.layoutManager = layoutManager

            // onLimitReached flows are debounced by 50 ms, so a burst of limit hits arriving
            // within 50 ms of each other yields a single loadMore call once they stop.
            onLimitReached(layoutManager)
                .debounce(50)
                .onEach { viewModel.loadMore() }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // throttleFirst(250) lets through the first scroll event in each 250 ms window. Each
            // event is the value that viewModel.scrollCondition computes from the vertical delta.
            onScrolled { _, dy -> viewModel.scrollCondition(dy) }
                .throttleFirst(250)
                .onEach { viewModel.onScrolledView() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupToolbar(delay: Long) {
        binding.toolbar.apply {

            (activity as AppCompatActivity).setSupportActionBar(this)

            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                true
            )

            // Zero inset places the search field directly after the navigation icon.
            contentInsetStartWithNavigation = 0

            onSearchAction = { query ->
                viewModel.search(query)
            }

            setNavigationOnClickListener {
                viewModel.onClose()
            }

            // The delay from the effect configures the toolbar timer. onTextChanged fires on every
            // edit, while onTextTimerChanged fires through that timer.
            searchBarTimerConfiguration = TimerConfiguration(delay)

            onTextChanged = viewModel::onInputTextChanged

            onTextTimerChanged = viewModel::onDebounceText

            searchBar.forceShowKeyboard()

            // Clearing the search text is reported to the view model rather than handled locally.
            onClearAction = viewModel::onClearButtonClick
        }
    }

    private fun initListeners() {
        binding.mediaButtons.apply {
            cameraButton.setOnClickListener { viewModel.onCameraButtonClick() }
            galleryButton.setOnClickListener { viewModel.onGalleryButtonClick() }
        }

        // The retry action from the network error UI re-triggers the view model.
        setOnRetryListener { viewModel.onRetry() }

        // List item clicks go straight to the view model, which decides the navigation effect.
        searchResultsAdapter.onItemClickListener = viewModel::onSearchResultClick
    }

    override fun onResume() {
        super.onResume()
        // The back handler is re-registered on every resume; returning true marks back as handled,
        // so closing goes only through the view model.
        onBackPressed {
            viewModel.onClose()
            true
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding keeps the long-lived adapter from
        // holding the destroyed RecyclerView.
        binding.searchResultsLayout.recyclerView.adapter = null
        _binding = null

        // The view model is notified after view references are cleared and before the superclass
        // tears the view down.
        viewModel.onDestroy()
        super.onDestroyView()
    }

    private fun dismissDialog() {
        (activity as? SearchDialogAction)?.hideDialog()
    }
}
