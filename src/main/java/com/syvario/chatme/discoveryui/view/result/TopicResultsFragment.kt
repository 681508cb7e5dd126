/*
 * Shows topic search results in a staggered grid and draws whatever its view model reports.
 * initView wires the list, the adapter callbacks and the retry handler. initViewModel starts
 * collecting state and one-off effects while the view is started, then passes the navigation
 * arguments to the view model and starts a search. State updates switch between the list, the
 * empty layout, the skeleton loader and the timeout view. Effects cover navigation, connection
 * warnings, image picking, visibility tracking and passing result status or sent text to callbacks
 * set by the host.
 */
package com.syvario.chatme.discoveryui.view.result

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.invisible
import com.syvario.androidbase.extension.isEndReached
import com.syvario.androidbase.extension.onLimitReached
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.snackbarError
import com.syvario.androidbase.extension.staggered
import com.syvario.androidbase.extension.visible
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.SearchSentHelper
import com.syvario.androidbase.utils.setMargins
import com.syvario.androidbase.view.decoration.StaggeredItemDecorator
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.discoveryui.R
import com.syvario.chatme.discoveryui.databinding.FragmentTopicResultsBinding
import com.syvario.chatme.discoveryui.view.common.adapter.TopicResultsAdapter
import com.syvario.chatme.discoveryui.view.common.adapter.TopicSearchSmallUiModel
import com.syvario.chatme.discoveryui.view.mapper.TrackTopicResultListEventMap
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsBundleHandler
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsNavigationData
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsRouter
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.product.model.ResultStatus
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.utils.gone
import com.syvario.utils.invisible as invisibleView
import com.syvario.utils.visible as visibleView
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt
import kotlin.math.truncate

@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
class TopicResultsFragment : Hilt_TopicResultsFragment(R.layout.fragment_topic_results), InternetConnectionHelper,
    ImagePickerIntentHelper,
    SearchSentHelper,
    NavigationBundleHandler<TopicResultsNavigationData> by TopicResultsBundleHandler() {

    override val binding: FragmentTopicResultsBinding by viewBinding(FragmentTopicResultsBinding::bind)
    /**
     * Set by the host. It is cleared when the view lifecycle is destroyed, so a host that outlives
     * the view must set it again after the view is recreated.
     */
    var onDiscoveryResult: ((ResultStatus) -> Unit)? = null

    @Inject
    lateinit var router: TopicResultsRouter

    /**
     * Stays null until a SetupVisibilityTracker effect arrives, then holds the mapper given to the
     * tracker.
     */
    private var topicResultsListEventMap: TrackTopicResultListEventMap? = null

    override val viewModel: TopicResultsViewModel by viewModels()

    /**
     * Lives as long as the fragment, not the view. It is observed only between
     * setupVisibilityTracker and onDestroyView.
     */
    private val visibilityTracker = VisibilityTracker()

    private val topicResultsAdapter = TopicResultsAdapter()

    override fun initView() {
        setupRecyclerView()
        setupClickListeners()
        setupNetworkUIHandler(viewModel)
        // Drops the host callback with the view, so a ShowResultStatus effect emitted afterwards
        // reaches nobody.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onDiscoveryResult = null
            }
        })
    }

    override fun initViewModel() {
        // launchWhenStarted suspends each collector while the view is below STARTED, so nothing is
        // drawn into a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::onStateUpdate)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect(::onEffect)
        }

        // Each call reads the navigation data again from the arguments.
        viewModel.onViewInitialized(getNavigationData(arguments))
        viewModel.attemptSearch(getNavigationData(arguments))
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume after initViewModel, so attemptSearch is called twice with
        // the same data at start.
        viewModel.attemptSearch(getNavigationData(arguments))
    }

    private fun setupRecyclerView(): Unit = with(binding) {
        // Holds the full screen width in pixels, which is divided among the columns below.
        val columnWidth = resources.displayMetrics.widthPixels
        // Example: a 1080 px wide screen with 340 px cards gives 1080 / 340 = 3.17, truncated to 3
        // columns. A card wider than the screen gives 1.
        val cardWidth = resources.getDimension(R.dimen.card_small_width)
        // Number of cards that fit across the screen
        val spanCount = truncate(columnWidth / cardWidth).roundToInt().coerceAtLeast(1)
        // Passed to the decorator together with the span count, so the decorator knows both the
        // column count and the gap.
        val verticalSpacing = resources.getDimensionPixelOffset(R.dimen.size_2)

        val layoutManager = topicResultsList.staggered(StaggeredItemDecorator(spanCount, verticalSpacing))
        // With no item animator, page appends and list resubmits redraw without change animations.
        topicResultsList.itemAnimator = null
        topicResultsList.adapter = topicResultsAdapter

        // The onLimitReached flow is debounced by 50 ms, so a burst of emissions within that
        // window triggers a single loadMore. The flow runs in the view lifecycle scope and stops
        // with the view.
        topicResultsList.onLimitReached(layoutManager)
            .debounce(50)
            .onEach {
                viewModel.loadMore()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupClickListeners() {
        // Adapter callbacks pass item clicks and display tracking events straight to the view
        // model.
        topicResultsAdapter.topicSearchItemClick = {
            viewModel.onItemClick(it)
        }
        topicResultsAdapter.onTrackEventCallback = { eventDisplay ->
            viewModel.sendDisplayEvents(eventDisplay)
        }

        // Registers a retry handler with the network base class; the view model decides what to
        // reload.
        setOnRetryListener {
            viewModel.onRetry()
        }
    }

    /**
     * Runs once for each SetupVisibilityTracker effect. It builds the mapper from the source
     * screen, points the tracker at the list and the view lifecycle, registers it as an observer,
     * and only then gives it to the adapter.
     */
    private fun setupVisibilityTracker(sourceScreenName: PageName) {
        topicResultsListEventMap = TrackTopicResultListEventMap(sourceScreenName)
        visibilityTracker.mapper = topicResultsListEventMap!!
        visibilityTracker.container = binding.topicResultsList
        visibilityTracker.lifecycle = viewLifecycleOwner.lifecycle

        viewLifecycleOwner.lifecycle.addObserver(visibilityTracker)

        topicResultsAdapter.visibilityTracker = visibilityTracker
    }

    private fun onStateUpdate(state: TopicResultsViewState) {
        // Clears the loading animation first on every state; only the Loading branch shows it
        // again.
        hideLoadingAnimation(R.id.loading)

        when (state) {
            is TopicResultsViewState.Empty -> drawEmptyState()
            is TopicResultsViewState.Loading -> drawLoadingState()
            is TopicResultsViewState.LoadingMore -> drawPagingState(state.productList)
            is TopicResultsViewState.WithImageSearches -> drawImageSearches(state.topicSearchesList)
            is TopicResultsViewState.Error -> drawTimeoutView()
            is TopicResultsViewState.Idle -> topicResultsAdapter.submitList(listOf())
        }
    }

    private fun onEffect(effect: TopicResultsViewEffect) {
        when (effect) {
            // Goes back through the activity; if the fragment is detached, nothing happens.
            TopicResultsViewEffect.NavigateToTextSearch -> activity?.onBackPressed()
            TopicResultsViewEffect.HideConnectionWarning -> hideNoInternetEffect()
            TopicResultsViewEffect.NoInternet -> drawNoInternetEffect()
            TopicResultsViewEffect.Timeout -> drawTimeoutView()
            TopicResultsViewEffect.ShowConnectionSnackbarError -> drawConnectionErrorSnackbar()
            is TopicResultsViewEffect.NavigateToVisualSearch -> router.openVisualResults(
                fragment = this,
                originalImageSource = effect.originalImageSource,
                imageUrl = effect.imageUrl,
                selectedBound = effect.selectedBound,
                pageName = effect.pageName
            )
            is TopicResultsViewEffect.ShowResultStatus -> onDiscoveryResult?.invoke(effect.resultStatus)
            is TopicResultsViewEffect.ApplyConnectionLayoutMargins -> drawConnectionLayoutMargins(effect.bottomMargin)
            is TopicResultsViewEffect.SetupVisibilityTracker -> setupVisibilityTracker(effect.sourceScreenName)
            is TopicResultsViewEffect.PickImage -> pickImageDefault(effect.requestLocation.requestCode) {
                // The lambda given to pickImageDefault reports the granted gallery permission to
                // the view model. The camera branch below does the same for the camera.
                viewModel.onGrantedGalleryPermission()
            }
            is TopicResultsViewEffect.TakePhoto -> takePhotoDefault(effect.requestLocation.requestCode) {
                viewModel.onGrantedCameraPermission()
            }
            is TopicResultsViewEffect.OnTextSent -> onTextSent?.invoke(effect.text)
        }
    }

    /**
     * Set by the host. When it is null, text from an OnTextSent effect is dropped.
     */
    override var onTextSent: ((String) -> Unit)? = null

    private fun drawEmptyState() {
        topicResultsAdapter.submitList(listOf())
        binding.emptyListLayout.visible()
        // The listeners are set again each time the empty state is drawn, replacing any earlier
        // ones.
        binding.emptyListLayout.mediaButtons.cameraButton.setOnClickListener {
            viewModel.onCameraButtonClick()
        }
        binding.emptyListLayout.mediaButtons.galleryButton.setOnClickListener {
            viewModel.onGalleryButtonClick()
        }
    }

    private fun drawLoadingState() {
        // The invisibleView and visibleView aliases come from a different extension set than
        // invisible and visible. Setting LOADING lets the adapter show its skeleton rows.
        binding.emptyListLayout.root.invisibleView()
        showLoadingAnimation(R.id.loading)
        topicResultsAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    private fun drawPagingState(productList: List<ListItem.Render<TopicSearchSmallUiModel>>) {
        topicResultsAdapter.submitList(productList)
        topicResultsAdapter.loadingState = SkeletonListAdapter.LoadState.PAGING
        // When the user is already at the bottom as a page arrives, the list scrolls toward
        // itemCount so the appended rows come into view.
        if (binding.topicResultsList.isEndReached()) {
            binding.topicResultsList.smoothScrollToPosition(topicResultsAdapter.itemCount)
        }
    }

    private fun drawImageSearches(topicSearches: List<ListItem.Render<TopicSearchSmallUiModel>>) {
        topicResultsAdapter.submitList(topicSearches)
        // Hides the empty layout but keeps its space, while the list is made visible again after
        // an error view has set it gone.
        binding.emptyListLayout.invisible()
        binding.topicResultsList.visibleView()
    }

    private fun drawNoInternetEffect() = with(binding) {
        // drawNoInternetEffect and drawTimeoutView differ only in the base-class overlay they
        // show. Both set the list gone and make the empty layout invisible.
        hideLoadingAnimation(R.id.loading)
        topicResultsList.gone()
        emptyListLayout.invisible()
        showNoInternet()
    }

    private fun drawTimeoutView() = with(binding) {
        hideLoadingAnimation(R.id.loading)
        topicResultsList.gone()
        emptyListLayout.invisible()
        showTimeout()
    }

    private fun hideNoInternetEffect() = with(binding) {
        // The list is shown again, but the empty layout stays hidden until the next Empty state.
        hideErrorConnection()
        binding.topicResultsList.visibleView()
    }

    private fun drawConnectionErrorSnackbar() {
        // context is null once the fragment is detached, so the snackbar is skipped then.
        context?.let {
            it.snackbarError(binding.root, getString(R.string.error_no_connection))
        }
    }

    private fun drawConnectionLayoutMargins(bottomMargin: Int) = with(binding) {
        // Only the bottom margin of the connection error layout is set, with the value from the
        // effect.
        errorConnection.root.setMargins(bottom = bottomMargin)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached from the
        // RecyclerView before the view is torn down.
        binding.topicResultsList.adapter = null
        super.onDestroyView()
        // Unregisters the tracker that setupVisibilityTracker added as a lifecycle observer.
        viewLifecycleOwner.lifecycle.removeObserver(visibilityTracker)
    }
}
