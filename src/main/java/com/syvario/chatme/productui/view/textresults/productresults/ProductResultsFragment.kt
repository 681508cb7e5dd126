/*
 * Shows product search results in a grid list, driven by the view model's state and effect flows.
 * initView wires the list, adapter, retry button, visibility tracking and network UI.
 * initViewModel starts collecting state and effects, then hands the navigation data parsed from
 * the arguments to the view model for setup and the first search. States redraw the list, empty,
 * loading or paging views. Effects route to navigation, error views, camera or gallery pickers and
 * the host callbacks, while scroll events feed paging and visibility reporting back to the view
 * model.
 */
package com.syvario.chatme.productui.view.textresults.productresults

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.buildGridLayoutColumnsBySize
import com.syvario.androidbase.extension.totalSkeletonsAvailable
import com.syvario.androidbase.extension.gone
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.onLimitReached
import com.syvario.androidbase.extension.onScrolled
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.snackbarError
import com.syvario.androidbase.extension.visible
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.SearchSentHelper
import com.syvario.androidbase.utils.animation.DispatchAnimationStatus
import com.syvario.androidbase.view.decoration.SpaceItemDecorator
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.androidbase.utils.setMargins
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.product.model.ResultStatus
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.FragmentProductResultsBinding
import com.syvario.chatme.productui.navigation.ProductResultsBundleHandler
import com.syvario.chatme.productui.navigation.ProductResultsNavigationData
import com.syvario.chatme.productui.navigation.TextResultRouter
import com.syvario.chatme.productui.view.mappers.TrackProductListEventMap
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.productui.view.textresults.adapter.ProductAdapter
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
class ProductResultsFragment :
    Hilt_ProductResultsFragment(R.layout.fragment_product_results),
    ImagePickerIntentHelper,
    InternetConnectionHelper,
    SearchSentHelper,
    NavigationBundleHandler<ProductResultsNavigationData> {

    /**
     * Opens product detail and visual search results when the matching effects arrive.
     */
    @Inject
    lateinit var textResultRouter: TextResultRouter

    private val navigationDataHandler = ProductResultsBundleHandler()

    /**
     * Parses the arguments anew on every call, and it is called from initViewModel and onResume.
     */
    override fun getNavigationData(arguments: Bundle?): ProductResultsNavigationData? =
        navigationDataHandler.getNavigationData(arguments)

    override val viewModel: ProductResultsViewModel by viewModels()
    /**
     * The adapter and tracker are created with the fragment, not the view, so they outlive each
     * view; that is why the view's destroy observer detaches them.
     */
    private val productAdapter = ProductAdapter()
    private var productListEventMap: TrackProductListEventMap? = null
    private val visibilityTracker = VisibilityTracker()

    override val binding: FragmentProductResultsBinding by viewBinding(FragmentProductResultsBinding::bind)
    /**
     * Set by the host and invoked on ShowResultStatus effects.
     */
    var onProductResult: ((ResultStatus) -> Unit)? = null

    /**
     * Invoked with the effect's text on OnTextSent effects.
     */
    override var onTextSent: ((String) -> Unit)? = null

    /**
     * setupRecyclerView attaches the adapter and layout manager before setupVisibilityTracker uses
     * binding.productList as the tracker's container.
     */
    override fun initView() {
        setupRecyclerView()
        setupAdapter()
        setupClickListeners()
        setupVisibilityTracker()
        setupNetworkUIHandler(viewModel)
        // The view lifecycle observer runs on view destruction. It detaches the visibility tracker
        // added in setupVisibilityTracker, detaches the adapter from the list and drops
        // onProductResult, so neither the host callback nor the list is held past the view.
        val productList = binding.productList
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwner.lifecycle.removeObserver(visibilityTracker)
                productList.adapter = null
                onProductResult = null
            }
        })
    }

    override fun initViewModel() {
        // launchWhenStarted suspends each collector while the view is below STARTED, so states and
        // effects are only drawn on a started view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { onStateUpdate(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { onEffect(it) }
        }
        // Both calls receive the same parsed data; setup is requested before the search.
        viewModel.onViewInitialize(getNavigationData(arguments))
        viewModel.attemptSearch(getNavigationData(arguments))
    }

    private fun onStateUpdate(state: ProductResultsViewState) {
        // The loading animation is hidden for every state, and drawLoadingState shows it again, so
        // only Loading leaves it visible.
        hideLoadingAnimation(R.id.loading)
        when (state) {
            is ProductResultsViewState.Empty -> drawEmptyState()
            is ProductResultsViewState.Loading -> drawLoadingState()
            is ProductResultsViewState.LoadingMore -> drawPagingState(state)
            is ProductResultsViewState.WithProducts -> drawProducts(state.productList)
            is ProductResultsViewState.Error -> drawTimeoutView()
            is ProductResultsViewState.Idle -> productAdapter.submitList(emptyList())
        }
    }

    private fun onEffect(effect: ProductResultsViewEffect) {
        when (effect) {
            is ProductResultsViewEffect.NavigateToDetail -> textResultRouter.openProductDetail(
                this,
                effect.productId,
                effect.searchId
            )

            is ProductResultsViewEffect.NavigateToVisualSearch -> textResultRouter.openVisualResult(
                this,
                effect.productId,
                effect.imageIndex,
                effect.selectedBound,
                effect.pageName,
            )

            // Goes back to the text search with a back press; if the fragment has no activity,
            // nothing happens.
            ProductResultsViewEffect.NavigateToTextSearch -> activity?.onBackPressed()
            ProductResultsViewEffect.HideConnectionWarning -> hideNoInternetEffect()
            ProductResultsViewEffect.NoInternet -> drawNoInternetEffect()
            ProductResultsViewEffect.Timeout -> drawTimeoutView()
            ProductResultsViewEffect.ShowConnectionSnackbarError -> drawConnectionErrorSnackbar()
            is ProductResultsViewEffect.ShowResultStatus -> onProductResult?.invoke(effect.resultStatus)
            is ProductResultsViewEffect.ShowCardAnimation -> drawCardAnimation()
            // Sets the adapter's card animation status back to NoInit.
            ProductResultsViewEffect.ResetCardAnimation -> productAdapter.animationStatus = DispatchAnimationStatus.NoInit
            is ProductResultsViewEffect.ApplyConnectionLayoutMargins -> drawConnectionLayoutMargins(
                effect.bottomMargin
            )

            is ProductResultsViewEffect.PickImage -> pickImageDefault(
                effect.requestLocation.requestCode
            ) {
                // The lambda passed to pickImageDefault reports the gallery permission grant to
                // the view model.
                viewModel.onGrantedGalleryPermission()
            }

            is ProductResultsViewEffect.TakePhoto -> takePhotoDefault(
                effect.requestLocation.requestCode
            ) {
                viewModel.onGrantedCameraPermission()
            }

            is ProductResultsViewEffect.OnTextSent -> onTextSent?.invoke(effect.text)
            is ProductResultsViewEffect.OnProductSearched -> onListSearched?.invoke(effect.searchId.value)
        }
    }

    /**
     * Set by the host and given searchId.value on OnProductSearched effects; unlike
     * onProductResult, the view's destroy observer does not clear it.
     */
    var onListSearched: ((String) -> Unit)? = null

    private fun drawCardAnimation() {
        val recyclerView = binding.productList
        // This cast throws if the list's layout manager is not a LinearLayoutManager or a subclass
        // of it.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        productAdapter.initAnimationButtonStartingAt(
            recyclerView,
            layoutManager
        )
    }

    private fun drawEmptyState() {
        productAdapter.submitList(emptyList())
        // The listeners are set again on each Empty state; each call replaces the previous
        // listener, so clicks are not doubled.
        binding.emptyListLayout.run {
            visible()
            mediaButtons.cameraButton.setOnClickListener {
                viewModel.onCameraButtonClick()
            }
            mediaButtons.galleryButton.setOnClickListener {
                viewModel.onGalleryButtonClick()
            }
        }
    }

    /**
     * Keeps the current products on screen and puts the adapter in its paging state below them.
     */
    private fun drawPagingState(state: ProductResultsViewState.LoadingMore) {
        productAdapter.submitList(state.productList)
        productAdapter.loadingState = SkeletonListAdapter.LoadState.PAGING
    }

    /**
     * The adapter's LOADING state uses the skeleton count set in setupAdapter.
     */
    private fun drawLoadingState() {
        binding.emptyListLayout.root.gone()
        showLoadingAnimation(R.id.loading)
        productAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    private fun drawProducts(products: List<ListItem.Render<ProductSmallUiModel>>) {
        productAdapter.submitList(products)
        binding.run {
            emptyListLayout.gone()
            productList.visible()
            // Replaced on each WithProducts state. It only notifies the view model when the layout
            // manager is linear and has a visible position; findFirstVisibleItemPosition returns
            // NO_POSITION before anything is laid out.
            productAdapter.onItemRenderCallback = {
                val layoutManager = productList.layoutManager as? LinearLayoutManager
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                    viewModel.onFirstAdapterItemVisible()
                }
            }
        }
    }

    /**
     * Hides the list and empty layout so that only the no-internet view remains; drawTimeoutView
     * does the same with the timeout view.
     */
    private fun drawNoInternetEffect() = with(binding) {
        hideLoadingAnimation(R.id.loading)
        productList.gone()
        emptyListLayout.gone()
        showNoInternet()
    }

    private fun drawTimeoutView() = with(binding) {
        hideLoadingAnimation(R.id.loading)
        productList.gone()
        emptyListLayout.gone()
        showTimeout()
    }

    /**
     * Restores the list but leaves the empty layout as it was.
     */
    private fun hideNoInternetEffect() {
        hideErrorConnection()
        val productList = binding.productList
        productList.visible()
    }

    /**
     * With no context, when the fragment is detached, no snackbar is shown.
     */
    private fun drawConnectionErrorSnackbar() {
        context?.snackbarError(
            binding.root,
            getString(R.string.error_no_connection)
        )
    }

    private fun setupRecyclerView() = with(binding) {
        // Column width: small card width plus the spacing between cards
        val thresholdSize = resources.run {
            // getDimension returns pixels as floats; for example, 150 and 8 give a threshold of
            // 158 pixels per column.
            getDimension(R.dimen.card_small_width).plus(getDimension(R.dimen.size_1))
        }
        // Builds the columns from the threshold and the list's start and end padding.
        val layoutManager = buildGridLayoutColumnsBySize(
            thresholdSize,
            productList.paddingStart,
            productList.paddingEnd,
        )
        productList.layoutManager = layoutManager
        productList.adapter = productAdapter
        // With no item animator, list updates are not animated.
        productList.itemAnimator = null
        productList.addItemDecoration(SpaceItemDecorator(resources.getDimensionPixelOffset(R.dimen.size_2)))
        // debounce(50) folds bursts of limit-reached events within 50 ms into one loadMore call.
        // Both flows run in the view's lifecycle scope, so they stop when the view is destroyed.
        productList.onLimitReached(layoutManager)
            .debounce(50)
            .onEach { viewModel.loadMore() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Each scroll event asks the view model to check the first visible item again.
        productList.onScrolled().onEach {
            viewModel.onFirstAdapterItemVisible()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupAdapter() {
        productAdapter.run {
            // The click's second argument is ignored.
            onItemClickListener = { product, _ ->
                viewModel.onItemClick(product)
            }
            // These method references are bound to the view model instance fetched at this point.
            onStartButtonClickListener = viewModel::onStartButtonItemClick
            onTrackEventCallback = viewModel::sendDisplayEvents
            skeletonSize = totalSkeletonsAvailable
        }
    }

    private fun setupClickListeners() {
        // The retry button restarts loading through the view model.
        setOnRetryListener {
            viewModel.onRetry()
        }
    }

    private fun setupVisibilityTracker() {
        // A new event map is made each time a view is created, and the tracker is reused with it.
        val eventMap = TrackProductListEventMap()
        productListEventMap = eventMap
        visibilityTracker.mapper = eventMap
        visibilityTracker.container = binding.productList
        visibilityTracker.lifecycle = viewLifecycleOwner.lifecycle
        // The tracker observes the view's lifecycle, and the observer added in initView removes it
        // on destroy.
        viewLifecycleOwner.lifecycle.addObserver(visibilityTracker)
        productAdapter.visibilityTracker = visibilityTracker
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from detail or visual search, and parses the
        // arguments again.
        viewModel.onResume(getNavigationData(arguments))
    }

    private fun drawConnectionLayoutMargins(bottomMargin: Int) {
        // Only the bottom margin of the connection error layout is changed.
        binding.errorConnection.root.setMargins(bottom = bottomMargin)
    }
}
