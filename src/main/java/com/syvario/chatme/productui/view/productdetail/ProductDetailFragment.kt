/*
 * Shows one product's details: a horizontal image carousel, title, subtitle, price, description
 * and a product link, all driven by ProductDetailViewModel. The fragment reads the product and
 * search ids from its arguments and hands them to the view model, then collects two flows: states,
 * which redraw the screen, and one-shot effects, which open URLs, start visual search, play an
 * animation or show a snackbar. Every state first clears the not-found panel and the connection
 * error, then draws its own view. User clicks and retries go back to the view model as calls, so
 * the fragment itself holds no product data.
 */
package com.syvario.chatme.productui.view.productdetail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.extension.gone
import com.syvario.androidbase.extension.hideLoadingAnimation
import com.syvario.androidbase.extension.screenWidthFactor90
import com.syvario.androidbase.extension.setupToolbar
import com.syvario.androidbase.extension.showLoadingAnimation
import com.syvario.androidbase.extension.snackbarError
import com.syvario.androidbase.extension.visible
import com.syvario.androidbase.utils.InternetConnectionHelper
import com.syvario.androidbase.utils.backgroundColor
import com.syvario.androidbase.view.decoration.BoundsOffsetDecoration
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.product.model.appendDiscountPercentageToSuffix
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.FragmentProductDetailBinding
import com.syvario.chatme.productui.navigation.ProductDetailBundleHandler
import com.syvario.chatme.productui.navigation.ProductDetailNavigationData
import com.syvario.chatme.productui.navigation.ProductDetailRouter
import com.syvario.chatme.productui.view.mappers.toTextCompound
import com.syvario.chatme.productui.view.productdetail.adapter.ImageElasticAdapter
import com.syvario.chatme.productui.view.productdetail.adapter.ImageElasticUiModel
import com.syvario.components.toolbar.ThumbnailToolbar
import com.syvario.keychain.model.UUID
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

/**
 * Hilt generates Hilt_ProductDetailFragment, which extends AppCompatNetworkBaseFragment; that is
 * why the class extends the generated name and passes the layout id through it.
 */
@AndroidEntryPoint(AppCompatNetworkBaseFragment::class)
class ProductDetailFragment :
    Hilt_ProductDetailFragment(
        R.layout.fragment_product_detail
    ),
    InternetConnectionHelper,
    NavigationBundleHandler<ProductDetailNavigationData> by ProductDetailBundleHandler() {

    @Inject
    lateinit var router: ProductDetailRouter
    /**
     * Created in setupRecyclerView and cleared in onDestroyView so the fragment does not hold an
     * adapter tied to a destroyed view; every use is a safe call, so nothing is drawn to it while
     * it is null.
     */
    private var imageAdapter: ImageElasticAdapter? = null
    override val viewModel: ProductDetailViewModel by viewModels()
    override val binding: FragmentProductDetailBinding by viewBinding(FragmentProductDetailBinding::bind)

    /**
     * The recycler view and adapter must exist before the view model is told to load, or early
     * states would find a null adapter and silently drop their images. If the arguments do not
     * yield navigation data, no load starts and the screen stays in whatever state the view model
     * begins with.
     */
    override fun initView() {
        setupToolbar(binding.toolbar)
        setupRecyclerView()
        setupListeners()
        setupNetworkUIHandler(viewModel)
        getNavigationData(arguments)?.let { data ->
            viewModel.onViewInitialize(data.productId, data.searchId)
        }
    }

    /**
     * Both collectors run on the view's lifecycle scope: they pause while the view is below
     * STARTED and are cancelled when the view is destroyed, so no state touches a binding that no
     * longer exists.
     */
    override fun initViewModel() {
        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect { onStateUpdate(it) }
        }
        val effects = viewModel.effects
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            effects.collect { onEffectUpdate(it) }
        }
        // Empties the carousel and forces a re-layout so a recreated view does not show stale
        // items before new states arrive.
        imageAdapter?.submitList(emptyList())
        binding.carousel.recyclerView.requestLayout()
    }

    /**
     * Unlike initView, this calls start with only the product id; it is the path used by the
     * not-found retry button and by a restored connection.
     */
    private fun startWithNavigationData() {
        getNavigationData(arguments)?.let {
            viewModel.start(it.productId)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * hideDefaultElements runs before every branch, so a later state such as WithData clears a
     * not-found or connection-error view left by an earlier one.
     */
    private fun onStateUpdate(state: ProductDetailViewState) {
        hideDefaultElements()
        when (state) {
            ProductDetailViewState.Idle -> Unit
            ProductDetailViewState.Loading, ProductDetailViewState.Starting -> drawLoadingState()
            is ProductDetailViewState.WithData -> state.product.handleProduct()
            is ProductDetailViewState.WithImages -> drawImages(state.imageList)
            is ProductDetailViewState.Error -> {
                hideLoadingAnimation(R.id.loading)
                drawTimeoutView()
            }
            ProductDetailViewState.ProductNotFound -> drawProductNotFound()
            ProductDetailViewState.Timeout -> drawTimeoutView()
            ProductDetailViewState.NoInternet -> drawNoInternet()
            ProductDetailViewState.ConnectionRestored -> handleConnectionRestored()
        }
    }

    /**
     * Effects are one-time actions, kept apart from states so that they are not replayed as part
     * of redrawing the screen.
     */
    private fun onEffectUpdate(effect: ProductDetailViewEffect) {
        when (effect) {
            ProductDetailViewEffect.ShowConnectionSnackbarError -> drawSnackbarConnectionError()
            is ProductDetailViewEffect.NavigateToUrl -> router.openUrl(requireActivity(), effect.url)
            ProductDetailViewEffect.ShowEyeAnimation -> binding.carousel.buttonVisualSearch.initAnimation()
            is ProductDetailViewEffect.NavigateToVisualSearch -> router.openVisualResult(
                this,
                effect.reference,
                effect.imageIndex,
                effect.selectedBound,
                effect.pageName
            )
        }
    }

    private fun hideDefaultElements() {
        binding.noProduct.gone()
        hideErrorConnection()
    }

    /**
     * Shows the content again and restarts the load with the same product id.
     */
    private fun handleConnectionRestored() {
        hideNoInternet()
        startWithNavigationData()
    }

    private fun drawProductNotFound() {
        hideLoadingAnimation(R.id.loading)
        binding.scrollView.gone()
        binding.noProduct.visible()
    }

    private fun drawNoInternet() {
        hideLoadingAnimation(R.id.loading)
        binding.scrollView.gone()
        showNoInternet()
    }

    private fun drawTimeoutView() {
        hideLoadingAnimation(R.id.loading)
        binding.scrollView.gone()
        showTimeout()
    }

    private fun hideNoInternet() {
        hideErrorConnection()
        binding.scrollView.visible()
    }

    private fun drawSnackbarConnectionError() {
        // Skips the snackbar when the fragment is no longer attached to a context.
        context?.let {
            it.snackbarError(
                binding.root,
                getString(R.string.error_no_connection)
            )
        }
    }

    /**
     * Puts the adapter into its skeleton LOADING mode on a white background; drawImages later
     * swaps in real images and a different background.
     */
    private fun drawLoadingState() {
        imageAdapter?.loadingState = SkeletonListAdapter.LoadState.LOADING
        binding.carousel.recyclerView.backgroundColor(R.color.white)
        showLoadingAnimation(R.id.loading)
    }

    /**
     * The order matters: drawProduct sets the discount caption and enables the link, and
     * drawNotAvailable must run after it to overwrite that caption and disable the link. The
     * images are requested last; they arrive later as a separate WithImages state.
     */
    private fun ProductDetailUiModel.handleProduct() {
        drawToolbar()
        drawActionButtons()
        drawProduct()
        if (!isAvailable) drawNotAvailable()
        viewModel.getProductImageMetaData(this)
    }

    private fun drawNotAvailable() {
        with(binding.carousel.captionDiscount) {
            visible()
            text = getString(R.string.not_available)
        }
        binding.link.isEnabled = false
    }

    private fun ProductDetailUiModel.drawProduct() {
        with(binding) {
            carousel.captionDiscount.text =
                discountPercentage.appendDiscountPercentageToSuffix()
            content.title.text = name
            content.subtitle.text = subHeader
            content.priceTag.data = priceSummaryData.toTextCompound()
            description.text = this@drawProduct.description
            descriptionSkeleton.gone()
            contentSkeleton.gone()
            noProduct.gone()
            content.visible()
            description.visible()
            link.isEnabled = true
        }
    }

    /**
     * With no discount the caption's visibility is left unchanged here; drawNotAvailable may still
     * show it.
     */
    private fun ProductDetailUiModel.drawActionButtons() {
        with(binding) {
            with(carousel.buttonVisualSearch) {
                visible()
                text = getString(R.string.general_find_similars)
            }
            if (hasDiscount) carousel.captionDiscount.visible()
        }
    }

    private fun ProductDetailUiModel.drawToolbar() {
        val title = name
        binding.toolbar.state = ThumbnailToolbar.ViewState.OnlyTitle(title)
    }

    /**
     * Replaces the skeleton items with the loaded images and stops the loading animation.
     */
    private fun drawImages(imageList: List<ListItem.Render<ImageElasticUiModel>>) {
        imageAdapter?.submitList(imageList)
        hideLoadingAnimation(R.id.loading)
        binding.carousel.recyclerView.backgroundColor(R.color.black_10)
    }

    /**
     * Horizontal carousel whose item height is set from screenWidthFactor90; the decoration spaces
     * items by the size_2 dimension.
     */
    private fun setupRecyclerView() {
        binding.carousel.run {
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            with(manager) {
                isSmoothScrollbarEnabled = true
            }
            recyclerView.layoutManager = manager
            imageAdapter = ImageElasticAdapter().apply {
                recyclerHeight = screenWidthFactor90
            }
            recyclerView.adapter = imageAdapter
            recyclerView.addItemDecoration(
                BoundsOffsetDecoration(
                    resources.getDimensionPixelOffset(R.dimen.size_2)
                )
            )
        }
    }

    /**
     * Two retry paths exist: the not-found panel restarts from the navigation data, while the base
     * fragment's retry listener defers to viewModel.onRetry.
     */
    private fun setupListeners() {
        binding.link.setOnClickListener {
            viewModel.clickOnProductLink()
        }
        binding.carousel.buttonVisualSearch.onClickOnButton = {
            viewModel.clickOnVisualSearch()
        }
        binding.noProduct.retry.setOnClickListener {
            startWithNavigationData()
        }
        setOnRetryListener { viewModel.onRetry() }
    }

    /**
     * The adapter reference is dropped before the base class tears the view down.
     */
    override fun onDestroyView() {
        imageAdapter = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds the fragment with its ids in the arguments bundle; searchId may be null and is
         * stored as is.
         */
        fun newInstance(
            productId: String,
            searchId: UUID?
        ) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                putString("PRODUCT_ID", productId)
                putParcelable("SEARCH_ID", searchId)
            }
        }
    }
}
