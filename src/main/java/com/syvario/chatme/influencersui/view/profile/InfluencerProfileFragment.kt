/*
 * Shows an influencer's posts as a paged grid under a toolbar, driven by a view model's state and
 * one-off effects. initView wires the toolbar, the grid, the adapter, the retry action and the
 * visibility tracker. initViewModel then collects state and effects while the view is started, and
 * starts the view model with data read from the fragment arguments. State updates redraw the list
 * as skeletons, paging, posts or the timeout view. Effects handle navigation, the toolbar
 * thumbnail, connection warnings and the report dialogs, and a debounced scroll limit asks the
 * view model for the next page.
 */
package com.syvario.chatme.influencersui.view.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.buildGridLayoutColumnsBySize
import com.syvario.androidbase.extension.totalSkeletonsAvailable
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.onLimitReached
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.snackbarError
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity
import com.syvario.androidbase.view.decoration.SpaceItemDecorator
import com.syvario.androidbase.view.dialogs.info.InfoDialogFragment
import com.syvario.androidbase.view.dialogs.options.Option
import com.syvario.androidbase.view.dialogs.options.OptionType
import com.syvario.androidbase.view.dialogs.options.OptionsDialogFragment
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.influencersui.R
import com.syvario.chatme.influencersui.databinding.FragmentInfluencerProfileBinding
import com.syvario.chatme.influencersui.mappers.TrackInfluencerProfileEventMap
import com.syvario.chatme.influencersui.model.InfluencerUiModel
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.influencersui.navigation.InfluencerProfileBundleHandler
import com.syvario.chatme.influencersui.navigation.InfluencerProfileNavigationData
import com.syvario.chatme.influencersui.navigation.InfluencerProfileRouter
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.productui.R as ProductUiR
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.components.toolbar.ThumbnailToolbar
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
class InfluencerProfileFragment :
    Hilt_InfluencerProfileFragment(R.layout.fragment_influencer_profile),
    InternetConnectionHelper,
    NavigationBundleHandler<InfluencerProfileNavigationData> {

    /**
     * Reads InfluencerProfileNavigationData out of the arguments bundle for getNavigationData.
     */
    private val bundleHandler = InfluencerProfileBundleHandler()

    override val binding: FragmentInfluencerProfileBinding by viewBinding(
        FragmentInfluencerProfileBinding::bind
    )
    override val viewModel: InfluencerProfileViewModel by viewModels()
    /**
     * The adapter and tracker belong to the fragment instance, so they outlive each view;
     * onDestroyView detaches the adapter from the old RecyclerView.
     */
    private val adapter = InfluencerProfileAdapter()
    private val visibilityTracker = VisibilityTracker()
    private var influencerProfileEventMap: TrackInfluencerProfileEventMap? = null
    private var menu: Menu? = null

    /**
     * Injected by Hilt; used only to open visual search results from the NavigateToVisualSearch
     * effect.
     */
    @Inject
    lateinit var router: InfluencerProfileRouter

    override fun initView() {
        // Without this flag onCreateOptionsMenu is never called and the more options item never
        // appears.
        setHasOptionsMenu(true)
        setupToolbar()
        drawColoredToolbar()
        setupRecyclerView()
        setupAdapter()
        setupClickListeners()
        setupVisibilityTracker()
        setupNetworkUIHandler(viewModel)
        // Removes the tracker when the view lifecycle is destroyed; onDestroyView also removes it,
        // and both calls leave it detached from this view's lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewLifecycleOwner.lifecycle.removeObserver(visibilityTracker)
                }
            }
        )
    }

    override fun initViewModel() {
        val state = viewModel.state
        // launchWhenStarted suspends collection while the view is below STARTED, so no state is
        // drawn into a stopped view. State and effects use separate coroutines so that one stream
        // never waits on the other.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect { onStateUpdate(it) }
        }
        val effects = viewModel.effects
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            effects.collect { onEffectUpdate(it) }
        }
        // Gets null when the arguments lack navigation data, and runs before the data request on
        // the next line.
        viewModel.start(getNavigationData(arguments))
        viewModel.getInfluencerData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.influencer_profile_toolbar_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the more options item is handled here; any other item, such as home, falls through
        // to the default handling.
        return if (item.itemId == R.id.actionMoreOptions) {
            viewModel.onMoreOptionsClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host activity is not an AppCompatBaseActivity.
        val activity = (this.activity as AppCompatBaseActivity)
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            activity.onBackPressed()
        }
    }

    /**
     * Placeholder thumbnail with an empty title and a flat color, until the ShowProfileToolbar
     * effect replaces it with the influencer's remote image.
     */
    private fun drawColoredToolbar() {
        binding.toolbar.state = (
            ThumbnailToolbar.ViewState.ColorThumbnail(
                "",
                ContextCompat.getColor(requireContext(), ProductUiR.color.black_10)
            )
        )
    }

    private fun setupRecyclerView() {
        binding.apply {
            val columnSizePx = resources.getDimension(ProductUiR.dimen.card_small_width)
            val separatorPx = resources.getDimension(ProductUiR.dimen.size_1)

            // Each column is sized as card width plus one separator, for example 100px + 1px =
            // 101px, and the list's start and end padding are passed to the helper with it.
            val layoutManager = this@InfluencerProfileFragment.buildGridLayoutColumnsBySize(
                columnSizePx + separatorPx,
                influencerProfilePostList.paddingStart,
                influencerProfilePostList.paddingEnd
            )

            influencerProfilePostList.layoutManager = layoutManager
            influencerProfilePostList.adapter = adapter
            // With no item animator, submitted lists and skeleton swaps show at once without
            // change animations.
            influencerProfilePostList.itemAnimator = null
            influencerProfilePostList.addItemDecoration(
                SpaceItemDecorator(resources.getDimensionPixelOffset(R.dimen.size_0))
            )
            // The debounce folds bursts of limit events into one call. Three events within 50 ms
            // give one loadMore. The flow runs in the view lifecycle scope, so it stops when the
            // view is destroyed.
            influencerProfilePostList.onLimitReached(layoutManager)
                .debounce(50L)
                .onEach { viewModel.loadMore() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupAdapter() {
        // Clicks and display events go straight to the view model; the fragment only routes the
        // results.
        adapter.onItemClickListener = { viewModel.onItemClick(it) }
        adapter.onTrackEventCallback = viewModel::sendDisplayEvents
        // Sets how many skeleton cells the adapter shows while loading.
        adapter.skeletonSize = totalSkeletonsAvailable
    }

    private fun setupClickListeners() {
        setOnRetryListener {
            viewModel.onRetry()
        }
    }

    private fun setupVisibilityTracker() {
        // apply returns the new map, so the field and the tracker's mapper hold the same instance.
        influencerProfileEventMap = TrackInfluencerProfileEventMap().apply {
            visibilityTracker.mapper = this
        }

        visibilityTracker.container = binding.influencerProfilePostList
        // The container and lifecycle are set before the tracker is added as an observer of that
        // lifecycle.
        visibilityTracker.lifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycle.addObserver(visibilityTracker)

        // Shared with the adapter so bound items can report to the same tracker.
        adapter.visibilityTracker = visibilityTracker
    }

    private fun onStateUpdate(state: InfluencerProfileViewState) {
        // Every state hides the loader first; the Loading branch then shows it again.
        hideLoadingAnimation(R.id.loading)
        when (state) {
            is InfluencerProfileViewState.WithProfilePosts -> drawInfluencerProfilePosts(state.influencerProfilePosts)
            // Idle clears the grid by submitting an empty list.
            InfluencerProfileViewState.Idle -> adapter.submitList(emptyList())
            InfluencerProfileViewState.Loading -> drawLoadingState()
            is InfluencerProfileViewState.LoadingMore -> drawPagingState(state.influencerProfilePosts)
            // An empty result and an error both fall back to the timeout view.
            InfluencerProfileViewState.Empty,
            is InfluencerProfileViewState.Error -> drawTimeoutView()
        }
    }

    /**
     * Effects are one-off actions; the state stream carries what stays on screen.
     */
    private fun onEffectUpdate(effect: InfluencerProfileViewEffect) {
        when (effect) {
            is InfluencerProfileViewEffect.NavigateToVisualSearch -> router.openVisualResults(
                fragment = this,
                instagramHandler = effect.instagramHandler,
                profilePost = effect.profilePost,
                pageName = effect.sourceScreenName
            )

            is InfluencerProfileViewEffect.ShowProfileToolbar -> drawInfluencerData(effect.influencer)
            InfluencerProfileViewEffect.ShowConnectionSnackbarError -> drawConnectionErrorSnackbar()
            InfluencerProfileViewEffect.HideConnectionWarning -> hideNoInternetEffect()
            InfluencerProfileViewEffect.NoInternet -> drawNoInternetEffect()
            InfluencerProfileViewEffect.Timeout -> drawTimeoutView()
            InfluencerProfileViewEffect.ShowMoreOptionsDialog -> showMoreOptionsDialog()
            InfluencerProfileViewEffect.ShowReportResultDialog -> showReportResultDialog()
        }
    }

    private fun drawInfluencerData(influencer: InfluencerUiModel) {
        binding.toolbar.state = (
            ThumbnailToolbar.ViewState.RemoteThumbnail(
                influencer.instagramHandler,
                influencer.image
            )
        )
    }

    private fun drawLoadingState() {
        showLoadingAnimation(R.id.loading)
        adapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    /**
     * Keeps the current posts visible and switches the adapter to its paging skeleton below them.
     */
    private fun drawPagingState(postList: List<ListItem.Render<ProfilePostUiModel>>) {
        adapter.submitList(postList)
        adapter.loadingState = SkeletonListAdapter.LoadState.PAGING
    }

    private fun drawInfluencerProfilePosts(
        influencerProfilePosts: List<ListItem.Render<ProfilePostUiModel>>
    ) {
        // Clears any connection error view before the posts are shown again.
        hideErrorConnection()
        adapter.submitList(influencerProfilePosts)
        binding.influencerProfilePostList.visible()
    }

    /**
     * Hides the grid so the no internet view from the base fragment takes its place.
     */
    private fun drawNoInternetEffect() {
        hideLoadingAnimation(R.id.loading)
        binding.influencerProfilePostList.gone()
        showNoInternet()
    }

    /**
     * Shared by the Timeout effect and the Empty and Error states.
     */
    private fun drawTimeoutView() {
        hideLoadingAnimation(R.id.loading)
        binding.influencerProfilePostList.gone()
        showTimeout()
    }

    private fun hideNoInternetEffect() {
        hideErrorConnection()
        binding.influencerProfilePostList.visible()
    }

    private fun drawConnectionErrorSnackbar() {
        // context?.also skips the snackbar when the fragment is no longer attached.
        context?.also { it.snackbarError(binding.root, getString(R.string.error_no_connection)) }
    }

    /**
     * The dialog offers one Report option, and the listener ignores which option was chosen, so
     * any selection reports the profile.
     */
    private fun showMoreOptionsDialog() = OptionsDialogFragment().also {
        it.options = listOf(Option.Report(getString(R.string.report_profile), OptionType.WARNING))
        it.onOptionSelectedListener = {
            viewModel.onReportProfileClick()
        }
    }.show(childFragmentManager, "")

    private fun showReportResultDialog() = InfoDialogFragment().also {
        // Title, subtitle and button text reach the info dialog as string arguments under these
        // keys.
        it.arguments = Bundle().apply {
            putString(
                "INFO_DIALOG_TITLE",
                getString(R.string.report_profile_dialog_title)
            )
            putString(
                "INFO_DIALOG_SUBTITLE",
                getString(R.string.report_profile_dialog_subtitle)
            )
            putString(
                "INFO_DIALOG_BUTTON_TEXT",
                getString(R.string.general_return)
            )
        }
    }.show(childFragmentManager, "")

    override fun onDestroyView() {
        // Clearing the adapter before super keeps the longer-lived adapter from holding on to the
        // destroyed RecyclerView.
        binding.influencerProfilePostList.adapter = null
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(visibilityTracker)
    }

    /**
     * Delegates to the bundle handler, which initViewModel uses to start the view model.
     */
    override fun getNavigationData(arguments: Bundle?): InfluencerProfileNavigationData? =
        bundleHandler.getNavigationData(arguments)
}
