/*
 * Shows the results of an image search: the searched image with selectable bounds at the top and a
 * grid of related products below, plus loading, empty, error and connectivity screens.
 * initViewModel starts collecting the view model's state and effect flows and then calls
 * onViewStarted with the injected density and the navigation data read from the arguments. Each
 * state passes through onStateUpdate, which resets visibility to a common baseline before one draw
 * method turns on what that state needs. Effects run one-off actions such as dialogs, card
 * animations, router navigation and camera or gallery requests. Clicks, scrolling, app bar
 * movement and adapter callbacks all go back to the view model, so it decides what is drawn next.
 */
package com.syvario.chatme.productui.view.visualresults

import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.buildGridLayoutColumnsBySize
import com.syvario.androidbase.extension.screenWidthFactor90
import com.syvario.androidbase.extension.gone
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.onScrolled
import com.syvario.androidbase.extension.onScrollingDown
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.visible
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.SearchDialogAction
import com.syvario.androidbase.utils.animation.DispatchAnimationStatus
import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity
import com.syvario.androidbase.view.decoration.SpaceItemDecorator
import com.syvario.androidbase.view.dialogs.info.InfoDialogFragment
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.image.utils.loadImage
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.FragmentVisualResultsBinding
import com.syvario.chatme.productui.navigation.VisualResultData
import com.syvario.chatme.productui.navigation.VisualResultRouter
import com.syvario.chatme.productui.navigation.VisualResultsBundleHandler
import com.syvario.chatme.productui.view.dialog.LegalDisclaimerFragment
import com.syvario.chatme.productui.view.mappers.TrackProductListEventMap
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.productui.view.textresults.adapter.ProductAdapter
import com.syvario.chatme.viewability.tracker.VisibilityTracker
import com.syvario.components.toolbar.ThumbnailToolbar
import com.syvario.components.visualsearch.VisualSearchView
import com.syvario.core.model.ImageSizeDensity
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
class VisualResultsFragment :
    Hilt_VisualResultsFragment(R.layout.fragment_visual_results),
    ImagePickerIntentHelper,
    InternetConnectionHelper,
    NavigationBundleHandler<VisualResultData> {

    /**
     * Handed unchanged to viewModel.onViewStarted in initViewModel.
     */
    @Inject
    lateinit var imageDensity: ImageSizeDensity

    /**
     * Handles every navigation effect: product detail, another visual result and the external
     * browser.
     */
    @Inject
    lateinit var visualResultRouter: VisualResultRouter
    /**
     * Read through the viewBinding delegate from the fragment's layout, so it is only usable while
     * a view exists.
     */
    override val binding: FragmentVisualResultsBinding by viewBinding(FragmentVisualResultsBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives the fragment's view and
     * is shared by every view the fragment creates.
     */
    public override val viewModel: VisualResultsViewModel by viewModels()
    /**
     * Created with the fragment rather than with its view, so the same adapter serves each
     * recreated view; onDestroyView detaches it from the old list.
     */
    private val productAdapter: ProductAdapter = ProductAdapter()
    private val visibilityTracker: VisibilityTracker = VisibilityTracker()
    /**
     * One dialog instance is reused for both the legal disclaimer and the report-image prompt;
     * only its arguments change between showings.
     */
    private val legalDisclaimerDialog = LegalDisclaimerFragment()
    /**
     * Null until setupVisibilityTracker runs; the field keeps the mapper that is also installed on
     * the tracker.
     */
    private var productListEventMap: TrackProductListEventMap? = null

    /**
     * Reads VisualResultData from the fragment arguments for getNavigationData.
     */
    private val bundleHandler = VisualResultsBundleHandler()

    override fun initView() = with(binding) {
        setupAppBar()
        setupToolbar()
        setupRecyclerView()
        setupAdapter()
        setupClickListeners()
        setupVisibilityTracker()
        setupLegalDisclaimer()
        setupSkeleton()
        setupNetworkUIHandler(viewModel)
        dismissDialog()

        // The explicit Unit makes the with block, and so initView, return Unit instead of the
        // value of the last call.
        Unit
    }

    override fun initViewModel() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the view
        // lifecycle scope cancels it when the view is destroyed, so states are never drawn into a
        // stopped or dead view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { onStateUpdate(it) }
        }
        // Effects get a coroutine of their own because collect suspends until its flow ends;
        // chained after the state collection, this one might never run.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { onEffect(it) }
        }
        // getNavigationData returns null when the arguments hold no data, and that null reaches
        // the view model as is.
        viewModel.onViewStarted(imageDensity, getNavigationData(arguments))
    }

    private fun onEffect(effect: VisualResultsViewEffect) {
        when (effect) {
            // CancelCardAnimation stops the running button animation on the list;
            // ResetCardAnimation sets the status back to NoInit so that a later ShowCardAnimation
            // begins again.
            VisualResultsViewEffect.CancelCardAnimation -> productAdapter.cancelAnimationButton(binding.productList)
            VisualResultsViewEffect.HideLegalDisclaimerDialog -> hideLegalDisclaimerDialog()
            VisualResultsViewEffect.ResetCardAnimation -> productAdapter.animationStatus = DispatchAnimationStatus.NoInit
            is VisualResultsViewEffect.ShowCardAnimation -> drawCardAnimation()
            // Both the disclaimer and the report-image prompt use the same dialog; only the action
            // button's text differs.
            VisualResultsViewEffect.ShowLegalDisclaimerDialog -> showLegalDisclaimerDialog(R.string.legal_disclaimer_action)
            VisualResultsViewEffect.ShowReportImageDialog -> showLegalDisclaimerDialog(R.string.report_image)
            VisualResultsViewEffect.ShowReportResultDialog -> showReportResultDialog()
            VisualResultsViewEffect.ShowRelatedProductsLoader -> drawLoadingRelatedProducts()
            is VisualResultsViewEffect.NavigateToDetail -> visualResultRouter.openProductDetail(
                this,
                effect.productId,
                effect.searchId
            )
            is VisualResultsViewEffect.NavigateToVisualSearch -> visualResultRouter.openVisualResult(
                this,
                effect.productId,
                effect.imageIndex,
                effect.selectedBound,
                effect.pageName
            )
            is VisualResultsViewEffect.NavigateToExternalUrl -> visualResultRouter.openWebBrowser(
                requireActivity(),
                effect.url
            )
            is VisualResultsViewEffect.TakePhoto -> takePhotoDefault(
                effect.requestLocation.requestCode
            ) {
                // Runs from the helper's callback and passes the camera grant to the view model.
                viewModel.onGrantedCameraPermission()
            }
            is VisualResultsViewEffect.PickImage -> pickImageDefault(
                effect.requestLocation.requestCode
            ) {
                // Runs from the helper's callback and passes the gallery grant to the view model.
                viewModel.onGrantedGalleryPermission()
            }
        }
    }

    private fun drawCardAnimation() {
        binding.productList.apply {
            // GridLayoutManager extends LinearLayoutManager, so the grid manager set in
            // setupRecyclerView passes this cast; any other manager would throw
            // ClassCastException.
            productAdapter.initAnimationButtonStartingAt(this, layoutManager as LinearLayoutManager)
        }
    }

    private fun setupAdapter() {
        productAdapter.apply {
            // Clicks carry both the model and its adapter position to the view model.
            onItemClickListener = { model, i ->
                viewModel.onItemClick(model, i)
            }

            // Bound method references point at the view model, so the adapter needs no fragment
            // reference.
            onStartButtonClickListener = viewModel::onStartButtonItemClick

            onTrackEventCallback = viewModel::sendDisplayEvents
        }
    }

    private fun setupRecyclerView() = with(binding) {
        // Target column width in pixels is the small card width plus the size_1 spacing; for
        // example 150px plus 8px gives 158px, which the helper combines with the list's start and
        // end padding to choose a column count.
        val optimalSize = resources.getDimension(
            R.dimen.card_small_width
        ) + resources.getDimension(R.dimen.size_1)

        val layoutManager = buildGridLayoutColumnsBySize(
            optimalSize,
            productList.paddingStart,
            productList.paddingEnd
        )

        productList.apply {
            adapter = productAdapter
            this.layoutManager = layoutManager
        }

        // getDimensionPixelOffset truncates size_2 to whole pixels for the spacing between items.
        productList.addItemDecoration(
            SpaceItemDecorator(
                resources.getDimensionPixelOffset(R.dimen.size_2)
            )
        )

        // A 50 ms debounce means renderItemCallback runs only once scrolling has paused for 50 ms,
        // so a fling leads to a single visibility check at its end instead of one per frame.
        productList.onScrolled()
            .debounce(50L)
            .onEach {
                renderItemCallback()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        Unit
    }

    private fun setupVisibilityTracker() {
        // The mapper is built and installed on the tracker in a single step, so the tracker never
        // runs without one.
        productListEventMap = TrackProductListEventMap().apply {
            visibilityTracker
                .mapper = this
        }

        visibilityTracker.apply {
            // The tracker watches the product list and follows the view lifecycle, not the
            // fragment's.
            container = binding.productList
            lifecycle = viewLifecycleOwner.lifecycle
        }

        // The observer added here is removed in onDestroyView, so an old view's lifecycle does not
        // keep driving a tracker that now follows a new view.
        viewLifecycleOwner.lifecycle.addObserver(visibilityTracker)
        // The adapter and the fragment share one tracker instance.
        productAdapter.visibilityTracker = visibilityTracker
    }

    private fun setupAppBar() {
        // When the app bar scrolls down, after a 50 ms pause the first item is reported as fully
        // visible without checking positions, unlike renderItemCallback.
        binding
            .appBar
            .onScrollingDown()
            .debounce(50L)
            .onEach {
                viewModel.onFirstAdapterItemCompletelyVisible()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupToolbar() = with(binding) {
        // The cast fails with ClassCastException if the host is not an AppCompatBaseActivity.
        val hostActivity = activity as AppCompatBaseActivity
        hostActivity.setSupportActionBar(toolbar)
        hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toolbar's up arrow goes through the activity's own back handling.
        toolbar.setNavigationOnClickListener {
            hostActivity.onBackPressed()
        }
    }

    private fun setupSkeleton() = with(binding.scrollView) {
        // The skeleton's height is set to screenWidthFactor90 pixels, which keeps it in step with
        // the screen width; assigning layoutParams back makes the view request a new layout.
        skeleton.layoutParams = skeleton.layoutParams.apply {
            height = screenWidthFactor90
        }
    }

    private fun setupClickListeners() = with(binding.scrollView) {
        setupEmptyLayoutListeners()
        setupSearchImageUploadErrorListeners()
        setupSearchImageFormatErrorListeners()
        // The third argument from the canvas listener is not used; only the bound's id and its
        // index reach the view model.
        searchCanvas.listener = { id, i, _ -> viewModel.onClickOnBound(id, i) }
        legalText.setOnClickListener { viewModel.onLegalTextClick() }
        // This retry path calls onRetry, while the upload error's retry button calls retry, a
        // different view model method.
        setOnRetryListener {
            viewModel.onRetry()
        }
    }

    /**
     * The empty layout and both error layouts wire the same camera and gallery buttons, so every
     * dead-end screen still lets the user pick a new image.
     */
    private fun setupEmptyLayoutListeners() {
        binding.scrollView.emptyListLayout.apply {
            mediaButtons.cameraButton.setOnClickListener {
                viewModel.onCameraButtonClick()
            }

            mediaButtons.galleryButton.setOnClickListener {
                viewModel.onGalleryButtonClick()
            }
        }
    }

    private fun setupSearchImageUploadErrorListeners() {
        binding.searchImageUploadError.apply {
            mediaButtons.cameraButton.setOnClickListener {
                viewModel.onCameraButtonClick()
            }

            mediaButtons.galleryButton.setOnClickListener {
                viewModel.onGalleryButtonClick()
            }

            retry.setOnClickListener {
                viewModel.retry()
            }
        }
    }

    private fun setupSearchImageFormatErrorListeners() {
        binding.searchImageFormatError.apply {
            mediaButtons.cameraButton.setOnClickListener {
                viewModel.onCameraButtonClick()
            }

            mediaButtons.galleryButton.setOnClickListener {
                viewModel.onGalleryButtonClick()
            }
        }
    }

    private fun setupLegalDisclaimer() {
        // Set once; the action of the reused dialog always goes to the same view model method,
        // whichever text the button shows.
        legalDisclaimerDialog.onActionListener = viewModel::onLegalDisclaimerActionClick
    }

    private fun onStateUpdate(state: VisualResultsViewState) {
        // Every state starts from this baseline: it clears the loading animation, the empty
        // layout, the upload and format errors and the legal text, and shows the scrolling view.
        // Each branch below then turns on only what it needs, so Empty simply keeps the baseline.
        drawDefaultVisibility()

        when (state) {
            VisualResultsViewState.Loading -> drawLoadingState()
            VisualResultsViewState.Empty -> Unit
            VisualResultsViewState.UploadingImage -> drawUploadingState()
            VisualResultsViewState.Error -> drawErrorState()
            is VisualResultsViewState.BoundsWithProducts -> handleBoundsWithRelatedProducts(
                state.productBound,
                state.relatedProducts,
                state.legalDisclaimer
            )
            VisualResultsViewState.InvalidImageFormat -> drawImageFormatErrorState()
            is VisualResultsViewState.PrepareToUploadImage -> handleImageData(
                state.imageUri,
                state.imageRequest,
                state.searchType
            )
            VisualResultsViewState.ConnectionRestored -> handleConnectionRestored()
            VisualResultsViewState.NoInternet -> drawNoInternetState()
            VisualResultsViewState.Timeout -> drawTimeoutState()
            VisualResultsViewState.DownloadingImage -> drawDownloadingState()
        }
    }

    private fun drawDefaultVisibility() = with(binding) {
        hideLoadingAnimation(R.id.loading)
        scrollView.emptyListLayout.gone()
        searchImageUploadError.gone()
        searchImageFormatError.gone()
        // The scrolling view is made visible here, so any state that must hide it calls
        // hideScrollingView after this baseline.
        showScrollingView()
        scrollView.legalText.gone()
    }

    /**
     * The format error is hidden here as well, so only one error layout shows at a time.
     */
    private fun drawErrorState() = with(binding) {
        searchImageUploadError.visible()
        // Hiding the scrolling view leaves the upload error as the only content under the toolbar.
        hideScrollingView()
        searchImageFormatError.gone()
        scrollView.uploadingImageLayout.gone()
        drawColoredToolbar()
    }

    /**
     * Same as drawErrorState with the two error layouts swapped.
     */
    private fun drawImageFormatErrorState() = with(binding) {
        searchImageFormatError.visible()
        searchImageUploadError.gone()
        hideScrollingView()
        scrollView.uploadingImageLayout.gone()
        drawColoredToolbar()
    }

    /**
     * The canvas is replaced by its skeleton, the adapter shows loading placeholders and the
     * loading animation starts.
     */
    private fun drawLoadingState() = with(binding) {
        showScrollingView()
        drawSkeletons()
        showLoadingAnimation(R.id.loading)
    }

    private fun drawUploadingState() = with(binding) {
        // Uploading is the loading screen plus the upload layout.
        drawLoadingState()
        scrollView.uploadingImageLayout.visible()
    }

    /**
     * Draws the same screen as loading, without the upload layout that uploading adds.
     */
    private fun drawDownloadingState() = with(binding) {
        showScrollingView()
        drawSkeletons()
        showLoadingAnimation(R.id.loading)
    }

    private fun drawNoInternetState() {
        // Both connection screens hide the results, then show their message.
        hideScrollingView()
        showNoInternet()
    }

    private fun drawTimeoutState() {
        hideScrollingView()
        showTimeout()
    }

    /**
     * Only handleConnectionRestored reaches this; it reverses drawNoInternetState.
     */
    private fun hideNoInternet() {
        hideErrorConnection()
        showScrollingView()
    }

    private fun drawSkeletons() = with(binding) {
        scrollView.searchCanvasSkeleton.visible()
        scrollView.searchCanvas.gone()
        drawColoredToolbar()
        productAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    /**
     * With no searched image to show yet, the toolbar shows the title over a plain black_10 color.
     */
    private fun drawColoredToolbar() {
        val title = getString(R.string.visual_search_title)
        val color = ContextCompat.getColor(requireContext(), R.color.black_10)
        binding.toolbar.state = ThumbnailToolbar.ViewState.ColorThumbnail(title, color)
    }

    /**
     * Reverses only the canvas half of drawSkeletons; the toolbar and the adapter's load state are
     * left untouched here.
     */
    private fun hideSkeletons() = with(binding) {
        scrollView.searchCanvasSkeleton.gone()
        scrollView.searchCanvas.visible()
    }

    /**
     * drawProducts has already made the results title visible, and this hides it again, so an
     * empty result shows only the no-results message.
     */
    private fun drawNoResultsState() = with(binding) {
        productAdapter.submitList(emptyList())
        scrollView.emptyListLayout.apply {
            visible()
            title.text = getString(R.string.visual_search_no_results_title)
            message.text = getString(R.string.visual_search_no_results_message)
        }
        scrollView.searchResultsTitle.gone()
        scrollView.searchCanvasSkeleton.gone()
        scrollView.uploadingImageLayout.gone()
    }

    /**
     * Runs as an effect, so no visibility baseline is applied first; it adds the loader and title
     * on top of whatever is showing.
     */
    private fun drawLoadingRelatedProducts() = with(binding) {
        showLoadingAnimation(R.id.loading)
        scrollView.searchResultsTitle.visible()
        scrollView.emptyListLayout.gone()
        productAdapter.loadingState = SkeletonListAdapter.LoadState.LOADING
    }

    private fun handleBoundsWithRelatedProducts(
        productBound: ProductWithBoundsUiModel,
        relatedProducts: List<ListItem.Render<ProductSmallUiModel>>,
        legalDisclaimer: String?
    ) = with(binding) {

        // The canvas skeleton is replaced by the real image, with the bound at
        // defaultBoundSelected expanded first.
        hideSkeletons()
        scrollView.searchCanvas.data =
            VisualSearchView.Data(
                url = productBound.url,
                bounds = productBound.points,
                defaultExpandedIndex = productBound.defaultBoundSelected
            )
        // The toolbar switches from the plain color to a thumbnail of the searched image.
        toolbar.state =
            ThumbnailToolbar.ViewState.RemoteThumbnail(
                getString(R.string.visual_search_title),
                productBound.url
            )
        scrollView.uploadingImageLayout.gone()

        // The baseline already hid the legal text, so a null disclaimer keeps it hidden; otherwise
        // the text is stored on the dialog before the link is shown.
        if (legalDisclaimer != null) {
            legalDisclaimerDialog.legalResource = legalDisclaimer
            scrollView.legalText.visible()
        }

        drawProducts(relatedProducts)
    }

    private fun drawProducts(products: List<ListItem.Render<ProductSmallUiModel>>) = with(binding) {
        // An empty list first shows the title and then falls through to drawNoResultsState, which
        // hides it again.
        productAdapter.submitList(products)
        scrollView.searchResultsTitle.visible()

        if (products.isEmpty()) {
            drawNoResultsState()
        }

        // Set after each submit, so every rendered item triggers the same visibility check that
        // scrolling does.
        productAdapter.onItemRenderCallback = ::renderItemCallback
    }

    private fun renderItemCallback() {
        // The safe cast yields null when the layout manager is not a GridLayoutManager, and the
        // check is then skipped.
        val firstCompletelyVisiblePosition = (binding.productList.layoutManager as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition()

        firstCompletelyVisiblePosition?.apply {
            // NO_POSITION (-1) means no item is fully visible; any real position such as 0 is
            // reported.
            if (this != RecyclerView.NO_POSITION) {
                viewModel.onFirstAdapterItemCompletelyVisible()
            }
        }
    }

    /**
     * Success passes the image Uri, descriptor and orientation, together with the state's
     * searchType, to uploadImage; failure calls onImageLoadError.
     */
    private fun handleImageData(uri: Uri?, request: Int, searchType: SearchType) {
        loadImage(
            uri,
            request,
            { imageUri, descriptor, orientation ->
                viewModel.uploadImage(imageUri, descriptor, orientation, searchType)
            },
            {
                viewModel.onImageLoadError()
            }
        )
    }

    private fun handleConnectionRestored() {
        // The view is restored first, so the retry's following states draw onto a visible screen.
        hideNoInternet()
        viewModel.retry()
    }

    private fun showScrollingView() = with(binding) {
        scrollView.visible()
        relatedProductView.visible()
    }

    private fun hideScrollingView() = with(binding) {
        scrollView.gone()
        relatedProductView.gone()
    }

    private fun showLegalDisclaimerDialog(actionButton : Int) {
        // The reused dialog gets fresh arguments before each show, so its button text matches the
        // current request.
        legalDisclaimerDialog.arguments = bundleOf(
            "TITLE" to getString(R.string.legal_disclaimer_title),
            "SUBTITLE" to getString(R.string.legal_disclaimer_subtitle),
            "BACK_BUTTON" to getString(R.string.general_return),
            "ACTION_BUTTON" to getString(actionButton)
        )

        legalDisclaimerDialog.show(childFragmentManager, legalDisclaimerDialog.tag)
    }

    private fun showReportResultDialog() {
        // A new info dialog is built on every report result.
        val infoDialog = InfoDialogFragment()
        infoDialog.arguments = Bundle().apply {
            putString("INFO_DIALOG_TITLE",
                getString(R.string.report_image_dialog_title))

            putString("INFO_DIALOG_SUBTITLE",
                getString(R.string.report_image_dialog_subtitle))

            putString("INFO_DIALOG_BUTTON_TEXT",
                getString(R.string.general_return))
        }

        infoDialog.show(childFragmentManager, "")
    }

    private fun hideLegalDisclaimerDialog() {
        legalDisclaimerDialog.dismiss()
    }

    override fun onDestroyView() {
        // Detaching the adapter first drops the old list's hold on the fragment-scoped adapter, so
        // that adapter does not keep the destroyed view tree alive.
        binding.productList.adapter = null
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(visibilityTracker)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        viewModel.onResume()
    }

    /**
     * Does nothing when the host activity does not implement SearchDialogAction.
     */
    private fun dismissDialog() {
        (activity as? SearchDialogAction)?.hideDialog(0L)
    }

    override fun getNavigationData(arguments: Bundle?): VisualResultData? {
        // Returns null when the bundle does not hold the navigation data.
        return bundleHandler.getNavigationData(arguments)
    }
}
