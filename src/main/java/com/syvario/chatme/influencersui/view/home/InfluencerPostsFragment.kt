/*
 * Shows a paged vertical list of influencer posts that is driven by the view model's state and
 * effect flows. initView wires the list, the adapter callbacks, the visibility tracker and the
 * network UI. initViewModel then collects state and effects and asks for the first page, passing
 * the host activity's landing flag and deeplink. Adapter taps go to the view model, which answers
 * with effects for navigation, dialogs, connection warnings and card animation. The pause, resume
 * and destroy-view hooks reset or restart the card animation and detach the adapter and the
 * tracker observer from the old view.
 */
package com.syvario.chatme.influencersui.view.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.deeplink
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.onLimitReached
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.snackbarError
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.LandingListener
import com.syvario.androidbase.utils.RefreshScreenDataListener
import com.syvario.androidbase.view.dialogs.info.InfoDialogFragment
import com.syvario.androidbase.view.dialogs.options.Option
import com.syvario.androidbase.view.dialogs.options.OptionType
import com.syvario.androidbase.view.dialogs.options.OptionsDialogFragment
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.influencersui.R
import com.syvario.chatme.influencersui.databinding.FragmentInfluencerPostsBinding
import com.syvario.chatme.influencersui.mappers.TrackInfluencerPostsListEventMap
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.chatme.influencersui.navigation.InfluencerPostsRouter
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt fragment built on the generated base, which takes the layout id; it also implements the
 * connection, image-picker and refresh-listener interfaces, the last served by forceStart.
 */
@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
internal class InfluencerPostsFragment :
    Hilt_InfluencerPostsFragment(R.layout.fragment_influencer_posts),
    InternetConnectionHelper,
    ImagePickerIntentHelper,
    RefreshScreenDataListener {

    /**
     * Created once per fragment instance, so it outlives each view; setupVisibilityTracker rebinds
     * it to the current list and view lifecycle.
     */
    private val visibilityTracker = VisibilityTracker()
    /**
     * Replaced with a fresh map each time the view is set up, right before the tracker takes it as
     * its mapper.
     */
    private var influencerPostsListEventMap: TrackInfluencerPostsListEventMap? = null
    /**
     * Lives as long as the fragment, so onDestroyView must detach it from the RecyclerView.
     */
    private val influencerPostsAdapter = InfluencerPostsAdapter()

    @Inject
    lateinit var router: InfluencerPostsRouter

    override val viewModel: InfluencerPostsViewModel by viewModels()

    override val binding: FragmentInfluencerPostsBinding by viewBinding(FragmentInfluencerPostsBinding::bind)

    /**
     * The list and adapter are set up before the tracker, which takes the list as its container
     * and is then handed to the adapter.
     */
    override fun initView() {
        setupTitle()
        setupRecyclerView()
        setupClickListeners()
        setupVisibilityTracker()
        setupNetworkUIHandler(viewModel)
    }

    override fun initViewModel() {
        with(viewModel) {
            // Both collectors follow the view lifecycle: they suspend below STARTED and are
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { state.collect { onStateUpdate(it) } }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted { effects.collect { onEffectUpdate(it) } }
            // Falls back to false when the activity is not a LandingListener, and to a null
            // deeplink when it is not an AppCompatActivity.
            fetchInfluencerPosts(
                (activity as? LandingListener)?.isLandingCompleted() ?: false,
                (activity as? AppCompatActivity)?.deeplink
            )
        }
    }

    //region SETUP METHODS

    private fun setupTitle() {
        // Lower-cased with the device's default locale.
        binding.title.text = getString(R.string.app_name).toLowerCase(Locale.getDefault())
    }

    private fun setupRecyclerView() {
        with(binding) {
            val gridLayout = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            influencerPostsList.apply {
                adapter = influencerPostsAdapter
                // The same manager is passed to onLimitReached below, so the limit check reads
                // this list's positions.
                layoutManager = gridLayout
            }

            // Limit-reached events arriving within 50 ms of each other collapse into one loadMore
            // call; the flow stops with the view's lifecycle scope.
            influencerPostsList
                .onLimitReached(gridLayout)
                .debounce(50)
                .onEach { viewModel.loadMore() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun setupClickListeners() {
        with(influencerPostsAdapter) {
            // Taps are forwarded to the view model unchanged; results come back as effects handled
            // in onEffectUpdate.
            onBoundItemClickListener = { bound, position ->
                viewModel.onBoundItemClick(bound, position)
            }
            moreOptionsClickListener = { viewModel.onMoreOptionsClick(it) }

            // Method reference, so display events go straight to the view model.
            onTrackEventCallback = viewModel::sendDisplayEvents
            onStartButtonClickListener = { viewModel.onStartButtonItemClick(it) }
            onProfileClickListener = { viewModel.onProfileClick(it) }
            onOnBoardingView = { viewModel.onOnboardingView() }
        }

        // Retry from the base fragment's no-internet or timeout view re-asks the view model.
        setOnRetryListener { viewModel.onRetry() }
    }

    private fun setupVisibilityTracker() {
        influencerPostsListEventMap = TrackInfluencerPostsListEventMap()
        visibilityTracker.apply {
            mapper = influencerPostsListEventMap!!
            container = binding.influencerPostsList
            lifecycle = viewLifecycleOwner.lifecycle
            // Registered on each new view lifecycle and removed again in onDestroyView.
            viewLifecycleOwner.lifecycle.addObserver(visibilityTracker)
        }
        influencerPostsAdapter.visibilityTracker = visibilityTracker
    }

    //endregion

    //region VIEW STATE UPDATES

    private fun onStateUpdate(state: InfluencerPostsViewState) {
        // Hidden on every state first; only the Loading branch shows it again.
        hideLoadingAnimation(R.id.loading)
        // Empty and Error draw the same timeout view, and Idle clears the list.
        when (state) {
            is InfluencerPostsViewState.Loading -> drawLoadingState()
            is InfluencerPostsViewState.LoadingMore -> drawPagingState(state.influencerPosts)
            is InfluencerPostsViewState.WithInfluencerPosts -> drawInfluencersPosts(state.influencerPosts)
            is InfluencerPostsViewState.Empty, is InfluencerPostsViewState.Error -> drawTimeoutView()
            is InfluencerPostsViewState.Idle -> influencerPostsAdapter.submitList(mutableListOf())
        }
    }

    //endregion

    //region VIEW EFFECT UPDATES

    private fun onEffectUpdate(effect: InfluencerPostsViewEffect) {
        when (effect) {
            InfluencerPostsViewEffect.NoInternet -> drawNoInternetEffect()
            is InfluencerPostsViewEffect.NavigateToInfluencerProfile -> router.openInfluencerProfile(
                this,
                effect.uuid
            )
            InfluencerPostsViewEffect.HideConnectionWarning -> hideNoInternetEffect()
            is InfluencerPostsViewEffect.NavigateToVisualSearch ->
                router.openVisualResults(
                    this,
                    effect.originalImage,
                    effect.selectedBound,
                    effect.sourceScreenName,
                    effect.influencerIdentifiers
                )
            // Same drawing as the Empty and Error states.
            InfluencerPostsViewEffect.Timeout -> drawTimeoutView()
            InfluencerPostsViewEffect.ShowConnectionSnackbarError -> drawConnectionErrorSnackbar()
            is InfluencerPostsViewEffect.ShowMoreOptionsDialog -> showMoreOptionsDialog(effect.post)
            InfluencerPostsViewEffect.ShowReportResultDialog -> showReportResultDialog()
            InfluencerPostsViewEffect.ShowCardAnimation -> {
                // The adapter decides from the current list whether to run the card animation.
                influencerPostsAdapter.conditionForLayoutManager(binding.influencerPostsList)
            }
        }
    }

    private fun showMoreOptionsDialog(post: InfluencerPostUiModel) {
        OptionsDialogFragment()
            .apply {
                // Only one option, a warning-styled report entry.
                options =
                    listOf(Option.Report(this@InfluencerPostsFragment.getString(R.string.report_post), OptionType.WARNING))
                // The listener ignores which option was picked and always reports this post.
                onOptionSelectedListener = { viewModel.onReportPostClick(post) }
            }
            .show(childFragmentManager, "")
    }

    private fun showReportResultDialog() {
        with(InfoDialogFragment()) {
            // Title, subtitle and button text are passed as dialog arguments under these keys.
            arguments = Bundle().apply {
                putString("INFO_DIALOG_TITLE", this@InfluencerPostsFragment.getString(R.string.report_post_dialog_title))
                putString(
                    "INFO_DIALOG_SUBTITLE",
                    this@InfluencerPostsFragment.getString(R.string.report_post_dialog_subtitle)
                )
                putString("INFO_DIALOG_BUTTON_TEXT", this@InfluencerPostsFragment.getString(R.string.general_return))
            }

            show(this@InfluencerPostsFragment.childFragmentManager, "")
        }
    }

    //endregion

    //region DRAW UI

    private fun drawLoadingState() {
        showLoadingAnimation(R.id.loading)
        // Switches the adapter into its skeleton loading mode.
        influencerPostsAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    private fun drawPagingState(postList: List<ListItem.Render<*>>) {
        influencerPostsAdapter.submitList(postList)
        // Items are submitted first, then the adapter goes into paging mode while the next page
        // loads.
        influencerPostsAdapter.loadingState = SkeletonListAdapter.LoadState.PAGING
    }

    private fun drawInfluencersPosts(influencersPosts: List<ListItem.Render<*>>) {
        hideErrorConnection()
        influencerPostsAdapter.submitList(influencersPosts)
        binding.influencerPostsList.visible()
        // Reassigned on every content state; when an item renders, the view model is asked to show
        // the card animation.
        influencerPostsAdapter.onItemRenderCallback = { viewModel.showAnimationCard() }
    }

    private fun drawNoInternetEffect() {
        hideLoadingAnimation(R.id.loading)
        binding.influencerPostsList.gone()
        showNoInternet()
    }

    private fun drawTimeoutView() {
        hideLoadingAnimation(R.id.loading)
        // The list is hidden so only the timeout view shows; hideNoInternetEffect or a content
        // state shows it again.
        binding.influencerPostsList.gone()
        showTimeout()
    }

    private fun hideNoInternetEffect() {
        hideErrorConnection()
        binding.influencerPostsList.visible()
    }

    private fun drawConnectionErrorSnackbar() {
        // Without a context, after detach, no snackbar is shown.
        context?.snackbarError(binding.root, getString(R.string.error_no_connection))
    }

    private fun resetAnimation() {
        influencerPostsAdapter.resetAnimation(binding.influencerPostsList)
    }

    //endregion

    //region LIFECYCLE METHODS

    override fun onPause() {
        // The animation is reset before the base pause runs; onResume asks for it again.
        resetAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the card animation again after onPause reset it, then lets the view model run
        // its resume logic.
        viewModel.showAnimationCard()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first and the old RecyclerView is not
        // kept reachable.
        binding.influencerPostsList.adapter = null
        super.onDestroyView()
        // viewLifecycleOwner is still the destroyed view's owner here, so this matches the
        // addObserver in setupVisibilityTracker.
        viewLifecycleOwner.lifecycle.removeObserver(visibilityTracker)
    }

    //endregion

    //region HELPERS

    override fun forceStart() {
        // A refresh request from outside is passed to the view model's forceStart.
        viewModel.forceStart()
    }

    //endregion
}
