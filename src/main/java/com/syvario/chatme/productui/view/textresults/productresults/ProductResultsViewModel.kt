/*
 * Runs the text product-search results screen: it searches products for a filter taken from
 * navigation data, pages through the results, and turns outcomes into a StateFlow of view states
 * plus a SharedFlow of one-off effects. A search flows from attemptSearch to search and
 * getProductList, which calls the list interactor and routes success to getStateOnSuccess and
 * failure to getStateOnFailure. loadMore moves a WithProducts state to LoadingMore and fetches the
 * next page into the same list. currentFilter, searchId and the stored navigation data persist
 * across calls, so the connection-restore and retry handlers can repeat the last search or page.
 * Click handlers send analytics events and post navigation or image-picker effects.
 */
package com.syvario.chatme.productui.view.textresults.productresults

import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.utils.list.toListItems
import com.syvario.androidbase.utils.toRequestParameter
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Event.BH2Event
import com.syvario.chatme.analytics.model.Event.BH2Event.SearchSimilar
import com.syvario.chatme.analytics.model.EventType
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.chatme.networkui.ConnectionRestoreLostUIHandler
import com.syvario.chatme.product.domain.GetProductListInteractor
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.ResultStatus
import com.syvario.chatme.product.model.toEventParameter
import com.syvario.chatme.productui.navigation.ProductResultsNavigationData
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.ApplyConnectionLayoutMargins
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.HideConnectionWarning
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.NavigateToDetail
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.NavigateToVisualSearch
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.NoInternet
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.OnProductSearched
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.OnTextSent
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.PickImage
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.ResetCardAnimation
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.ShowCardAnimation
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.ShowConnectionSnackbarError
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.ShowResultStatus
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.TakePhoto
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewEffect.Timeout
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewState.Empty
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewState.Error
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewState.Idle
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewState.Loading
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewState.LoadingMore
import com.syvario.chatme.productui.view.textresults.productresults.ProductResultsViewState.WithProducts
import com.syvario.chatme.productui.view.textresults.toUI
import com.syvario.chatme.viewability.mapper.TrackResult.TrackEvent
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.failure.Failure.AlreadyExist
import com.syvario.core.failure.Failure.ElementNotFound
import com.syvario.core.failure.Failure.Forbidden
import com.syvario.core.failure.Failure.GenericFailure
import com.syvario.core.failure.Failure.InternalServerError
import com.syvario.core.failure.Failure.MalformedEntity
import com.syvario.core.failure.Failure.UnableToRead
import com.syvario.core.failure.Failure.UnableToWrite
import com.syvario.core.failure.Failure.Unauthorized
import com.syvario.core.failure.Failure.Unknown
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import com.syvario.keychain.model.UUID
import com.syvario.network.domain.IsNetworkAvailableInteractor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the dependencies; backgroundDispatcher defaults to IO but can be replaced, and
 * every launch below runs on it. The screen name is fixed by delegation, and that pageName is what
 * the analytics events and the visual-search navigation carry.
 */
@HiltViewModel
class ProductResultsViewModel @Inject constructor(
    private val getProducts: GetProductListInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    private val imageSize: ImageSizeDensity,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor), ScreenName<PageName>
    by ViewModelScreenName(PageName.TEXTUAL_SEARCH_RESULTS),
    GalleryEventSender, ConnectionRestoreLostUIHandler {

    /**
     * Starts Idle, with the same boolean flag that Loading later takes from
     * currentFilter.isDefault().
     */
    private val localState = MutableStateFlow<ProductResultsViewState>(Idle(true))
    val state: StateFlow<ProductResultsViewState> = localState

    /**
     * No replay and no buffer are configured, so an effect emitted while nothing collects is not
     * kept for a later collector.
     */
    private val localEffects = MutableSharedFlow<ProductResultsViewEffect>()
    val effects: SharedFlow<ProductResultsViewEffect> = localEffects

    /**
     * Kept from start so that a restored connection can rerun start and the search with the same
     * data.
     */
    private var productResultNavigationData: ProductResultsNavigationData? = null
    /**
     * Replaced only when navigation data carries a non-null filter; every request sends this
     * value.
     */
    private var currentFilter: ProductFilter = ProductFilter.defaultFilter()
    /**
     * Taken from the last successful result and sent with later page requests and with the
     * product-detail analytics event and navigation; null until the first result arrives.
     */
    private var searchId: UUID? = null

    /**
     * These hooks point at the private handlers below; the three overrides further down call the
     * interface's own implementations.
     */
    override var actionsOnConnectionLost: (() -> Unit)? = ::executeOnConnectionLost
    override var actionsOnConnectionRestored: (() -> Unit)? = ::executeOnConnectionRestored
    override var actionsOnRetry: (() -> Unit)? = ::executeOnRetry

    /**
     * Sends the first-time session event, stores the navigation data, and posts
     * ApplyConnectionLayoutMargins only when an app bar size is present.
     */
    fun start(textResultNavigationData: ProductResultsNavigationData?) {
        sendFirstTimeStartSessionEvent(pageName)
        productResultNavigationData = textResultNavigationData
        textResultNavigationData?.appBarLayoutSize?.let {
            launchAndPost(localEffects, backgroundDispatcher) { ApplyConnectionLayoutMargins(it) }
        }
    }

    fun onViewInitialize(textResultNavigationData: ProductResultsNavigationData?) {
        start(textResultNavigationData)
    }

    private fun handleNavigationData(textResultNavigationData: ProductResultsNavigationData?): ProductFilter? =
        textResultNavigationData?.productFilter

    /**
     * The filter check runs on the caller's thread before the coroutine starts. If the navigation
     * data or its filter is null, sameFilter is false, so search still runs with the unchanged
     * currentFilter. A non-null filter equal to currentFilter skips the search unless
     * ignoreSameFilterCheck is true, which the connection-restore handler passes to force a new
     * search.
     */
    fun attemptSearch(
        textResultNavigationData: ProductResultsNavigationData?,
        ignoreSameFilterCheck: Boolean = false
    ) {
        val filter = handleNavigationData(textResultNavigationData)
        val sameFilter = currentFilter == filter
        launch(backgroundDispatcher) {
            if (!sameFilter || ignoreSameFilterCheck) {
                filter?.let { currentFilter = it }
                search()
            }
        }
    }

    fun onResume(
        textResultNavigationData: ProductResultsNavigationData?,
        ignoreSameFilterCheck: Boolean = false
    ) {
        // Both animation effects share one coroutine, so the reset is always posted before the
        // show.
        launch(backgroundDispatcher) {
            postOn(ResetCardAnimation, localEffects)
            postOn(ShowCardAnimation, localEffects)
        }
        attemptSearch(textResultNavigationData, ignoreSameFilterCheck)
    }

    override fun onConnectionLost() {
        super<ConnectionRestoreLostUIHandler>.onConnectionLost()
    }

    override fun onConnectionRestored() {
        super<ConnectionRestoreLostUIHandler>.onConnectionRestored()
    }

    override fun onRetry() {
        super<ConnectionRestoreLostUIHandler>.onRetry()
    }

    /**
     * States without a product list get the NoInternet effect. WithProducts and LoadingMore only
     * get a snackbar, so the products already shown stay on screen.
     */
    private fun executeOnConnectionLost() {
        launch(backgroundDispatcher) {
            when (state.value) {
                is Loading, is Empty, is Idle, is Error -> { postOn(NoInternet, localEffects)
                }
                is WithProducts, is LoadingMore -> postOn(
                    ShowConnectionSnackbarError,
                    localEffects
                )
            }
        }
    }

    /**
     * Empty, Error and Loading redo the whole search with the same-filter check turned off.
     * LoadingMore asks for the next page again with isRetry set. WithProducts and Idle fetch
     * nothing, and every state ends with HideConnectionWarning.
     */
    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            when (state.value) {
                is Empty, is Error, is Loading -> {
                    start(productResultNavigationData)
                    // start and attemptSearch each launch their own coroutine, so this search can
                    // still be running when the warning is hidden.
                    attemptSearch(productResultNavigationData, true)
                }
                is LoadingMore -> getProductList(false, imageSize, true)
            }
            postOn(HideConnectionWarning, localEffects)
        }
    }

    /**
     * Checks the network first. On success it goes through onConnectionRestored, the same path as
     * a restored connection; otherwise it posts NoInternet again.
     */
    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            isNetworkAvailable(Unit).fold(
                ifRight = {
                    onConnectionRestored()
                }, ifLeft = {
                    postOn(NoInternet, localEffects)
                }
            )
        }
    }

    private suspend fun search() {
        // OnTextSent is posted only when the filter has search text.
        currentFilter.searchText?.apply { postOn(OnTextSent(this), localEffects) }
        // Loading takes its default-filter flag from currentFilter.
        postOn(Loading(currentFilter.isDefault()), localState)
        getProductList(true, imageSize)
    }

    /**
     * fromStart is true for a new search and false for a next page; together with isRetry it forms
     * the PaginationParams. The final argument, !fromStart, is true only for next-page loads.
     */
    private suspend fun getProductList(
        fromStart: Boolean,
        uiImageSize: ImageSizeDensity,
        isRetry: Boolean = false
    ) {
        getProducts(
            GetProductListInteractor.Request(
                currentFilter, searchId?.value, PaginationParams(fromStart, isRetry)
            )
        ).foldPaginatedUseCase({ result ->
            searchId = result.productSearchSessionId.apply {
                postOn(OnProductSearched(this), localEffects)
            }
            result.products.map { it.toUI(uiImageSize) }
        }, ::getStateOnSuccess, ::getStateOnFailure, !fromStart)
    }


    /**
     * Which state comes next depends on the current state. LoadingMore appends the page to the
     * list already shown; every other state replaces the list. Example: LoadingMore holding 20
     * items plus a 20-item page gives WithProducts with 40 items and the same default-filter flag.
     */
    private fun getStateOnSuccess(uiProducts: List<ProductSmallUiModel>) {
        launch(backgroundDispatcher) {
            uiProducts.run {
                when (val current: ProductResultsViewState = this@ProductResultsViewModel.state.value) {
                    is WithProducts, is Error, is Empty, is Idle, is Loading -> {
                        getNewStateOnLoading(this, current)
                    }
                    is LoadingMore -> {
                        // Append the next page to the products already shown
                        postOn(
                            WithProducts(
                                current.productList + this.toListItems(),
                                current.isDefaultFilter
                            ), localState
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces any previous list, keeps the default-filter flag of the state being left, and then
     * signals that results exist.
     */
    private suspend fun getNewStateOnLoading(
        uiProducts: List<ProductSmallUiModel>,
        current: ProductResultsViewState
    ) {
        postOn(WithProducts(uiProducts.toListItems(), current.isDefaultFilter), localState)
        postOn(ShowResultStatus(ResultStatus.WithResults), localEffects)
    }

    /**
     * Most failure types become an Error state that shows the failure's reason and keeps the
     * current default-filter flag. ElementNotFound is handled according to the current state.
     * CustomFailure goes to connection handling along with the pagination flag.
     */
    private fun getStateOnFailure(failure: Failure, isPaginationError: Boolean = false) {
        launch(backgroundDispatcher) {
            when (failure) {
                is Unknown, is Forbidden, is Unauthorized, is MalformedEntity,
                is AlreadyExist, is InternalServerError, is UnableToRead, is UnableToWrite,
                is GenericFailure, is Failure.Security ->
                    postOn(
                        ProductResultsViewState.Error(
                            error = TextWrapper(text = failure.reason),
                            isDefaultFilter = state.value.isDefaultFilter
                        ), localState
                    )
                is ElementNotFound -> getNewStateWhenElementNotFound(state.value)
                is CustomFailure -> onGenericError(failure, isPaginationError)
            }
        }
    }

    /**
     * When no list is shown yet, not found means an empty result: Empty is posted with
     * ResultStatus.None. During LoadingMore it ends paging, so the state goes back to WithProducts
     * with the list unchanged. WithProducts is posted again as it is.
     */
    private fun getNewStateWhenElementNotFound(
        currentState: ProductResultsViewState
    ) {
        launch(backgroundDispatcher) {
            when (currentState) {
                is Error, is Empty, is Idle, is Loading -> {
                    postOn(
                        Empty(currentState.isDefaultFilter), localState
                    )
                    postOn(ShowResultStatus(ResultStatus.None), localEffects)
                }
                is LoadingMore -> postOn(
                    WithProducts(
                        currentState.productList,
                        currentState.isDefaultFilter
                    ), localState
                )
                is WithProducts -> postOn(currentState, localState)
            }
        }
    }

    /**
     * Only ConnectionFailure subtypes post anything here. A failed next page gets a snackbar, so
     * the list stays. A failed first search gets the full NoInternet or Timeout effect. Both cases
     * then post ResultStatus.None.
     */
    private fun onGenericError(failure: CustomFailure, isPaginationError: Boolean = false) {
        when (failure) {
            is CustomFailure.ConnectionFailure -> launch(backgroundDispatcher) {
                if (isPaginationError) {
                    postOn(ShowConnectionSnackbarError, localEffects)
                } else {
                    postOn(failure.handleConnectionStatus(), localEffects)
                }
                postOn(ShowResultStatus(ResultStatus.None), localEffects)
            }
        }
    }

    /**
     * The when has no else branch, so NoInternet and TimeOut must be the only ConnectionFailure
     * subtypes for this to compile.
     */
    private fun CustomFailure.ConnectionFailure.handleConnectionStatus(): ProductResultsViewEffect =
        when (this) {
            is CustomFailure.ConnectionFailure.NoInternet -> NoInternet
            is CustomFailure.ConnectionFailure.TimeOut -> Timeout
        }

    /**
     * Only WithProducts can start a next-page load. compareAndSet means that when two calls read
     * the same WithProducts, only one of them switches to LoadingMore and fetches; the other finds
     * the state changed and does nothing. retry becomes the isRetry flag of the request.
     */
    fun loadMore(retry: Boolean = false) {
        launch(backgroundDispatcher) {
            when (val current: ProductResultsViewState = state.value) {
                is Empty, is Loading, is LoadingMore, is Idle, is Error -> Unit
                is WithProducts -> {
                    if (localState.compareAndSet(
                            current,
                            LoadingMore(
                                current.productList,
                                current.isDefaultFilter
                            )
                        )
                    ) {
                        getProductList(false, imageSize, retry)
                    }
                }
            }
        }
    }

    fun onItemClick(product: ProductSmallUiModel) {
        // The block's last expression is the effect that launchAndPost posts, so the analytics
        // event is sent before the navigation effect is emitted.
        launchAndPost(
            localEffects,
            backgroundDispatcher
        ) {
            AnalyticsHub.sendEvent(
                BH2Event.OpenProductDetails(
                    merchantId = product.merchantId,
                    searchId = searchId,
                    elementId = product.id,
                    price = product.priceSummaryData.salePrice,
                    eventType = EventType.OPEN_PRODUCT_DETAILS,
                    location = pageName,
                    merchantName = product.merchantName,
                    productGender = product.productGender?.toEventParameter(),
                    productAge = product.productAge?.toEventParameter(),
                    productCategory = product.category,
                    color = product.color?.key,
                    material = product.material,
                    influencerName = null
                )
            )
            // searchId may still be null here if no result has arrived yet.
            NavigateToDetail(product.id, searchId)
        }
    }

    fun onStartButtonItemClick(product: ProductSmallUiModel) {
        // Sends the similar-search analytics event, then posts navigation to visual search
        // carrying this screen's pageName.
        launchAndPost(localEffects, backgroundDispatcher) {
            AnalyticsHub.sendEvent(
                SearchSimilar(
                    elementId = product.id,
                    merchantId = product.merchantId,
                    location = pageName,
                    searchType = SearchType.SIMILAR
                )
            )
            NavigateToVisualSearch(
                productId = product.id,
                pageName = pageName
            )
        }
    }

    /**
     * Each event's content must be an Event; the cast throws inside the coroutine for any other
     * type.
     */
    fun sendDisplayEvents(listOfEvents: List<TrackEvent>) {
        launch(backgroundDispatcher) {
            listOfEvents.forEach {
                AnalyticsHub.sendEvent(
                    it.content as Event
                )
            }
        }
    }

    /**
     * Posts only ShowCardAnimation, with no reset before it, unlike onResume.
     */
    fun onFirstAdapterItemVisible() {
        launch(backgroundDispatcher) {
            postOn(ShowCardAnimation, localEffects)
        }
    }

    /**
     * The request parameter is built from this view model for the take-photo action. The analytics
     * event is sent right away on the caller's side and does not wait for the effect to be posted.
     */
    fun onCameraButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            TakePhoto(this@ProductResultsViewModel.toRequestParameter(ImagePickerIntentHelper.Action.TAKE_PHOTO))
        }
        sendOpenCameraEvent()
    }

    /**
     * Same as the camera handler, but with the pick-image action and the gallery event.
     */
    fun onGalleryButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            PickImage(this@ProductResultsViewModel.toRequestParameter(ImagePickerIntentHelper.Action.PICK_IMAGE))
        }
        sendOpenGalleryEvent()
    }

    /**
     * Only reports the granted permission to analytics; no state or effect changes.
     */
    fun onGrantedGalleryPermission() {
        sendGrantedGalleryPermissionEvent()
    }

    fun onGrantedCameraPermission() {
        sendGrantedCameraPermissionEvent()
    }
}
