/*
 * Drives a product detail screen. It loads a product by id through the product interactor, maps it
 * to a UI model and publishes screen states on a StateFlow, while one-shot navigation, snackbar
 * and animation effects go out on a SharedFlow. Once the view has product data, it can ask for
 * image metadata, which becomes a WithImages state followed by Idle. Connection lost, restored and
 * retry callbacks feed the same two flows. The link and visual-search click handlers rely on the
 * productId stored by start, which they use to reload the product for analytics events.
 */
package com.syvario.chatme.productui.view.productdetail

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.utils.list.toListItem
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.androidbase.view.list.ListItem
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.EventType
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.image.domain.GetImagesMetadataInteractor
import com.syvario.chatme.networkui.ConnectionRestoreLostUIHandler
import com.syvario.chatme.product.domain.GetProductInteractor
import com.syvario.chatme.product.model.toEventParameter
import com.syvario.chatme.productui.view.productdetail.adapter.ImageElasticUiModel
import com.syvario.chatme.productui.view.productdetail.adapter.toImageElasticUiModel
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.model.ImageSizeDensity
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import com.syvario.keychain.model.UUID
import com.syvario.network.domain.IsNetworkAvailableInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt injects the class. backgroundDispatcher defaults to Dispatchers.IO and goes to
 * BaseViewModel, and the launches below run on it. The ScreenName delegate supplies the pageName
 * used in every analytics event here.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getProduct: GetProductInteractor,
    private val getImageData: GetImagesMetadataInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    private val imageSizeDensity: ImageSizeDensity,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor),
    ConnectionRestoreLostUIHandler,
    ScreenName<PageName> by ViewModelScreenName(PageName.PRODUCT_DETAILS),
    Consume by SingletonConsume() {

    private var searchId: UUID? = null
    /**
     * The state begins as Starting, and the public state property exposes it read-only.
     */
    private val localState = MutableStateFlow<ProductDetailViewState>(ProductDetailViewState.Starting)
    val state: StateFlow<ProductDetailViewState> = localState
    /**
     * This flow is built without replay, so an effect posted while nothing collects is not
     * replayed to later collectors.
     */
    private val localEffect = MutableSharedFlow<ProductDetailViewEffect>()
    val effects: SharedFlow<ProductDetailViewEffect> = localEffect
    /**
     * productId stays empty until start receives a non-blank id. The click handlers read it.
     */
    private var productId = ""

    /**
     * These wire the connection handler's three callbacks to the private methods below.
     */
    override var actionsOnConnectionLost: (() -> Unit)? = ::executeOnConnectionLost
    override var actionsOnConnectionRestored: (() -> Unit)? = ::executeOnConnectionRestored
    override var actionsOnRetry: (() -> Unit)? = ::executeOnRetry

    private fun executeOnConnectionLost() {
        launch(backgroundDispatcher) {
            // The snackbar goes out for every state except ConnectionRestored and NoInternet.
            // Those two already describe connectivity, so they post nothing.
            when (state.value) {
                is ProductDetailViewState.Starting,
                is ProductDetailViewState.Idle,
                is ProductDetailViewState.Loading,
                is ProductDetailViewState.WithData,
                is ProductDetailViewState.WithImages,
                is ProductDetailViewState.ProductNotFound,
                is ProductDetailViewState.Error,
                is ProductDetailViewState.Timeout -> postOn(ProductDetailViewEffect.ShowConnectionSnackbarError, localEffect)
                is ProductDetailViewState.ConnectionRestored,
                is ProductDetailViewState.NoInternet -> Unit
            }
        }
    }

    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            postOn(ProductDetailViewState.ConnectionRestored, localState)
        }
    }

    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            // A retry only reports connectivity. Left becomes NoInternet and Right becomes
            // ConnectionRestored. The product is not reloaded here.
            when (isNetworkAvailable(Unit)) {
                is Either.Left -> postOn(ProductDetailViewState.NoInternet, localState)
                is Either.Right -> postOn(ProductDetailViewState.ConnectionRestored, localState)
            }
        }
    }

    fun start(productId: String, fresh: Boolean = false) {
        sendFirstTimeStartSessionEvent(pageName)
        // A blank id skips loading and stores nothing. onGetProductError maps ElementNotFound to
        // ProductNotFound, and that state is posted.
        if (productId.isBlank()) {
            launchAndPost(localState) { onGetProductError(Failure.ElementNotFound("element not found")) }
        } else {
            this.productId = productId
            getProduct(productId, fresh)
        }
    }

    /**
     * This stores the searchId and sends the page view with the id as given, even when blank,
     * before start runs.
     */
    fun onViewInitialize(productId: String, searchId: UUID?, fresh: Boolean = false) {
        this.searchId = searchId
        AnalyticsHub.sendEvent(Event.BH2Event.PageView(PageName.PRODUCT_DETAILS, productId))
        start(productId, fresh)
    }

    private fun getProduct(id: String, fresh: Boolean) {
        launch(backgroundDispatcher) {
            // Loading is posted before the fetch so the view can show progress. The mapped result
            // then replaces it.
            postOn(ProductDetailViewState.Loading, localState)
            val state = when (val res = getProductDetailUI(id, fresh)) {
                is Either.Left -> onGetProductError(res.a)
                is Either.Right -> onGetProductSuccess(res.b)
            }
            postOn(state, localState)
        }
    }

    /**
     * The click handlers use this too. A success is converted with imageSizeDensity, and a Failure
     * passes through unchanged.
     */
    internal suspend fun getProductDetailUI(id: String, fresh: Boolean): Either<Failure, ProductDetailUiModel> =
        when (val res = getProduct(GetProductInteractor.Request(id, fresh))) {
            is Either.Left -> Either.Left(res.a)
            is Either.Right -> Either.Right(res.b.toProductDetailUI(imageSizeDensity))
        }

    /**
     * Most listed failures, and any unlisted one, become ProductNotFound. Only Unauthorized
     * carries its reason text as an Error. For example, InternalServerError shows ProductNotFound,
     * not an error message.
     */
    private fun onGetProductError(failure: Failure): ProductDetailViewState = when (failure) {
        is Failure.AlreadyExist,
        is Failure.InternalServerError,
        is Failure.Unknown,
        is Failure.UnableToRead,
        is Failure.UnableToWrite,
        is Failure.MalformedEntity,
        is Failure.Forbidden,
        is Failure.Security,
        is Failure.GenericFailure,
        is Failure.ElementNotFound -> ProductDetailViewState.ProductNotFound
        is Failure.Unauthorized -> ProductDetailViewState.Error(TextWrapper(text = failure.reason))
        is CustomFailure -> onGenericError(failure)
        else -> ProductDetailViewState.ProductNotFound
    }

    /**
     * Unlike product loading, every non-custom failure here becomes an Error with the failure's
     * reason, including ElementNotFound. It runs in its own launched Job.
     */
    private fun onGetImageError(failure: Failure): Job = launch(backgroundDispatcher) {
        val state = when (failure) {
            is Failure.AlreadyExist,
            is Failure.InternalServerError,
            is Failure.Unknown,
            is Failure.UnableToRead,
            is Failure.UnableToWrite,
            is Failure.MalformedEntity,
            is Failure.Forbidden,
            is Failure.Security,
            is Failure.ElementNotFound,
            is Failure.GenericFailure,
            is Failure.Unauthorized -> ProductDetailViewState.Error(TextWrapper(text = failure.reason))
            is CustomFailure -> onGenericError(failure)
            else -> ProductDetailViewState.Error(TextWrapper(text = failure.reason))
        }
        postOn(state, localState)
    }

    /**
     * Connection failures map to their own states: NoInternet to NoInternet and TimeOut to
     * Timeout.
     */
    private fun onGenericError(failure: CustomFailure): ProductDetailViewState =
        when (failure) {
            is CustomFailure.ConnectionFailure.NoInternet -> ProductDetailViewState.NoInternet
            is CustomFailure.ConnectionFailure.TimeOut -> ProductDetailViewState.Timeout
        }

    private fun onGetProductSuccess(product: ProductDetailUiModel): ProductDetailViewState.WithData =
        ProductDetailViewState.WithData(product)

    /**
     * The view calls this with an already loaded product. All of its image references go in one
     * request.
     */
    fun getProductImageMetaData(product: ProductDetailUiModel) {
        launch(backgroundDispatcher) {
            when (val res = getImageData(GetImagesMetadataInteractor.Request(product.images))) {
                is Either.Left -> onGetImageError(res.a)
                is Either.Right -> {
                    // The index gives each item its position, so the third metadata entry becomes
                    // item 2.
                    val list = res.b.mapIndexed { i, it -> it.toImageElasticUiModel(i).toListItem() }
                    onGetProductImagesInfoSuccess(list)
                }
            }
        }
    }

    /**
     * WithImages is posted and then Idle, in that order within one coroutine.
     */
    private fun onGetProductImagesInfoSuccess(imagesData: List<ListItem.Render<ImageElasticUiModel>>) {
        launch(backgroundDispatcher) {
            postOn(ProductDetailViewState.WithImages(imagesData), localState)
            postOn(ProductDetailViewState.Idle, localState)
        }
    }

    fun clickOnProductLink() {
        launch(backgroundDispatcher) {
            // The product is fetched again with fresh set to false, rather than read from the
            // current state. On Left, the click sends no event and no navigation.
            when (val product = getProductDetailUI(productId, false)) {
                is Either.Right -> {
                    // The optional gender and age go through toEventParameter, and the color
                    // contributes only its key.
                    val event = Event.BH2Event.OpenVendorPage(
                        productId, 1, product.b.priceSummaryData.salePrice, product.b.merchantId, product.b.merchantName,
                        EventType.OPEN_VENDOR_PAGE, pageName, product.b.productGender?.toEventParameter(),
                        product.b.productAge?.toEventParameter(),
                        product.b.category, product.b.color?.key, product.b.material
                    )
                    AnalyticsHub.sendEvent(event)
                    // Navigation happens only after the analytics event has been sent.
                    postOn(ProductDetailViewEffect.NavigateToUrl(product.b.url), localEffect)
                }
                is Either.Left -> Unit
            }
        }
    }

    fun clickOnVisualSearch() {
        // launchAndPost posts the block's final value to localEffect. The block always ends with
        // NavigateToVisualSearch, so a failed lookup skips only the analytics event, not the
        // navigation.
        launchAndPost(localEffect, backgroundDispatcher) {
            when (val product = getProductDetailUI(productId, false)) {
                is Either.Right -> {
                    val event = Event.BH2Event.SearchSimilar(
                        productId, product.b.merchantId,
                        pageName, SearchType.SIMILAR
                    )
                    AnalyticsHub.sendEvent(event)
                }
                is Either.Left -> Unit
            }
            ProductDetailViewEffect.NavigateToVisualSearch(productId, pageName = pageName)
        }
    }

    /**
     * Each resume posts a fresh ShowEyeAnimation effect.
     */
    fun onResume() {
        launch(backgroundDispatcher) { postOn(ProductDetailViewEffect.ShowEyeAnimation, localEffect) }
    }

}
