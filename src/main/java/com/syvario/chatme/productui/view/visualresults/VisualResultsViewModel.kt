/*
 * Drives the visual search results screen. A navigation payload picks one entry path: search an
 * uploaded image, a product or an influencer post, download a remote image, or ask the view to
 * upload an image. Each path ends in a visual search whose response becomes a BoundsWithProducts
 * state holding the detected bounds and the related product cards. Screen state is published
 * through the state StateFlow and one-shot UI actions through the effects SharedFlow, both fed
 * from coroutines on backgroundDispatcher. Mutable fields such as visualResultData, searchId and
 * eventTag are shared between steps: each search result rewrites them, and later bound clicks,
 * product clicks and retries read them to build requests and analytics events.
 */
package com.syvario.chatme.productui.view.visualresults

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.list.toListItems
import com.syvario.androidbase.utils.toRequestParameter
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.EventType
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.analytics.model.Tag
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.chatme.image.domain.CreateTemporaryImageInteractor
import com.syvario.chatme.image.domain.DownloadImageInteractor
import com.syvario.chatme.image.domain.UploadImageInteractor
import com.syvario.chatme.image.model.Orientation
import com.syvario.chatme.image.repository.framework.AndroidImageFrameworkClient
import com.syvario.chatme.influencers.domain.GetInfluencerInteractor
import com.syvario.chatme.networkui.ConnectionRestoreUIHandler
import com.syvario.chatme.product.domain.GetProductListInteractor
import com.syvario.chatme.product.domain.VisualSearchInteractor
import com.syvario.chatme.product.model.Product
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.VisualProductType
import com.syvario.chatme.product.model.toEventParameter
import com.syvario.chatme.productui.navigation.VisualResultData
import com.syvario.chatme.productui.view.textresults.ProductSmallUiModel
import com.syvario.chatme.productui.view.textresults.toUI as toSmallUI
import com.syvario.chatme.productui.view.visualresults.VisualResultsViewState.BoundsWithProducts
import com.syvario.chatme.user.domain.GetUniqueUserInteractionsInteractor
import com.syvario.chatme.user.domain.UpdateUniqueUserInteractionsInteractor
import com.syvario.chatme.user.model.Interactions
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import com.syvario.keychain.model.UUID
import com.syvario.network.domain.IsNetworkAvailableInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Each coroutine this class starts, through launch or launchAndPost, runs on backgroundDispatcher,
 * which defaults to Dispatchers.IO; screen-name and gallery-event behaviour comes from the
 * delegated and implemented interfaces.
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class VisualResultsViewModel @Inject constructor(
    private val getProductList: GetProductListInteractor,
    private val visualSearch: VisualSearchInteractor,
    private val createTemporaryImage: CreateTemporaryImageInteractor,
    private val uploadImage: UploadImageInteractor,
    private val downloadImage: DownloadImageInteractor,
    private val getUniqueUserInteractions: GetUniqueUserInteractionsInteractor,
    private val updateUniqueUserInteractions: UpdateUniqueUserInteractionsInteractor,
    private val getInfluencer: GetInfluencerInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor),
    GalleryEventSender,
    ScreenName<PageName> by ViewModelScreenName(PageName.VISUAL_SEARCH_RESULTS),
    ConnectionRestoreUIHandler {

    /**
     * Starts as Empty, and isInitialState depends on that, so a search only starts on its own
     * while nothing has been posted yet.
     */
    private val localState = MutableStateFlow<VisualResultsViewState>(VisualResultsViewState.Empty)
    val state: StateFlow<VisualResultsViewState> = localState
    /**
     * Created with no replay, so an effect emitted while no collector is subscribed is not kept
     * for a later collector.
     */
    private val localEffects = MutableSharedFlow<VisualResultsViewEffect>()
    val effects: SharedFlow<VisualResultsViewEffect> = localEffects

    /**
     * Holds the last navigation payload, rewritten after each successful search with the returned
     * id and selected index, so retry and bound clicks work from the newest result rather than the
     * first request.
     */
    private var visualResultData: VisualResultData? = null
    /**
     * Density used for every mapping of bounds and product cards; each start call sets it, even
     * when the search itself is skipped.
     */
    private var imageSize: ImageSizeDensity = ImageSizeDensity.X1
    /**
     * Non-null only when the screen was opened with an InfluencerProfile payload; its presence
     * switches legal-text clicks to the report flow.
     */
    private var influencerProfileNavigationData: VisualResultData.InfluencerProfile? = null
    /**
     * Tag on results and product-click events: CAMERA after an image search, DISCOVERY_ICON after
     * a product search; the influencer-post path leaves the previous value, null if none was set.
     */
    private var eventTag: Tag? = null
    /**
     * This stays empty until the first search result arrives; ShowVisualResults reports whatever
     * value it holds.
     */
    private var amazonImageUrl: String = ""
    /**
     * Session id from the latest response, sent back with each later search or product-list
     * request and in analytics events; null until the first response.
     */
    private var searchId: UUID? = null
    /**
     * Recomputed from the payload on each handleVisualResultData call, so any payload other than
     * an influencer one resets it to null; read by the bound-click event.
     */
    private var influencerPostId: UUID? = null
    /**
     * Passed into BoundsWithProducts; influencer payloads seed it from the navigation data, while
     * image and product results replace it with the response's original URL.
     */
    private var sourceImageUrl: String? = null
    /**
     * Also reset per payload; when set, a product click looks up the influencer so the event can
     * carry the handle.
     */
    private var influencerId: UUID? = null

    /**
     * The start-session event goes out on every call, but the search runs only for a new payload
     * on an Empty screen or when forced. Example: after a result, visualResultData has been
     * rewritten and differs from the incoming payload, yet state is no longer Empty, so a repeat
     * call does not search again.
     */
    private fun start(imageSize: ImageSizeDensity, pageData: VisualResultData?, forceStart: Boolean = false) {
        sendFirstTimeStartSessionEvent(pageName)
        this.imageSize = imageSize
        if (isInitialState(pageData) || forceStart) {
            // Stored before the coroutine starts, so retry and later comparisons see this payload
            // even if the search fails.
            visualResultData = pageData
            // The block returns the immediate state (Loading, DownloadingImage,
            // PrepareToUploadImage or Error); the search it starts posts the final state later
            // from its own coroutine.
            launchAndPost(localState, backgroundDispatcher) {
                handleVisualResultData(pageData)
            }
        }
    }

    /**
     * The page-view event is sent on every call, even when start skips the search.
     */
    fun onViewStarted(imageSize: ImageSizeDensity, visualResultData: VisualResultData?, forceStart: Boolean = false) {
        start(imageSize, visualResultData, forceStart)
        AnalyticsHub.sendEvent(Event.BH2Event.PageView(PageName.VISUAL_SEARCH_RESULTS, null))
    }

    /**
     * Both conditions must hold for a normal start; forceStart from retry is the only way past
     * them.
     */
    private fun isInitialState(pageData: VisualResultData?): Boolean {
        return visualResultData != pageData && state.value == VisualResultsViewState.Empty
    }

    private fun handleVisualResultData(pageData: VisualResultData?): VisualResultsViewState {
        // Influencer ids are set first so they match this payload before any search reads them.
        influencerPostId = pageData.handleInfluencerPostId()
        influencerId = pageData.handleInfluencerId()
        return when (pageData) {
            is VisualResultData.ImageData -> {
                // searchImage launches its own coroutine, so this branch returns Loading at once.
                searchImage(pageData.imageId, pageData.boundIndex)
                VisualResultsViewState.Loading
            }
            is VisualResultData.ImageToUploadData -> VisualResultsViewState.PrepareToUploadImage(
                pageData.imageSource,
                pageData.imageRequest.requestCode,
                pageData.sourceScreenName ?: pageName,
                SearchType.VISUAL,
            )
            is VisualResultData.ProductData -> {
                searchProduct(pageData.productId, pageData.imageIndex, pageData.boundIndex)
                VisualResultsViewState.Loading
            }
            is VisualResultData.DiscoveryImageUrl -> {
                // The download ends by posting PrepareToUploadImage with SearchType.INSPIRATIONAL;
                // a payload with no sourceScreenName falls back to this screen's pageName.
                downloadImageFromUrl(pageData.imageUrl, pageData.sourceScreenName ?: pageName)
                VisualResultsViewState.DownloadingImage
            }
            is VisualResultData.InfluencerId -> {
                sourceImageUrl = pageData.originalImageSource
                searchInfluencerPost(pageData.influencerPostId.value, pageData.boundIndex)
                VisualResultsViewState.Loading
            }
            is VisualResultData.InfluencerProfile -> {
                sourceImageUrl = pageData.originalImageSource
                // Only this branch stores profile data, which later chooses between the legal
                // disclaimer and the report dialogs.
                influencerProfileNavigationData = pageData
                searchInfluencerPost(pageData.influencerPostId.value, pageData.boundIndex)
                VisualResultsViewState.Loading
            }
            // With no payload no search can start; retry reuses the stored null and lands here
            // again.
            null -> VisualResultsViewState.Error
        }
    }

    private fun downloadImageFromUrl(imageUrl: String, sourceScreenName: PageName?) {
        launch(backgroundDispatcher) {
            // The success value is a string that onDownloadImageSuccess parses into a Uri for the
            // upload step.
            downloadImage(DownloadImageInteractor.Request(imageUrl)).fold({
                handleFailure(it)
            }, {
                onDownloadImageSuccess(it, sourceScreenName, SearchType.INSPIRATIONAL)
            })
        }
    }

    private fun onDownloadImageSuccess(imageUrl: String, sourceScreenName: PageName?, searchType: SearchType) {
        launch(backgroundDispatcher) {
            // The request code is fixed at 1 here, whereas the ImageToUploadData branch takes it
            // from the payload's image request.
            val newAction = VisualResultsViewState.PrepareToUploadImage(Uri.parse(imageUrl), 1, sourceScreenName, searchType)
            postOn(newAction, localState)
        }
    }

    /**
     * Branches are checked in order: an ElementNotFound equal to one built with "Empty list" keeps
     * the current results with an empty list, CustomFailure goes to onGenericError, GenericFailure
     * goes to onCustomFailure, and anything else posts Error. The first branch compares by
     * equality, so an ElementNotFound with another message reaches else.
     */
    private fun handleFailure(failure: Failure) {
        launch(backgroundDispatcher) {
            when (failure) {
                Failure.ElementNotFound("Empty list") -> handleNewStateOnElementNotFound()
                is CustomFailure -> onGenericError(failure)
                is Failure.GenericFailure -> onCustomFailure(failure)
                else -> postOn(VisualResultsViewState.Error, localState)
            }
        }
    }

    // Keeps the current bound but clears the related products list
    private suspend fun handleNewStateOnElementNotFound() {
        // Outside BoundsWithProducts nothing is posted and no event is sent, so the screen keeps
        // whatever state it had.
        if (state.value is BoundsWithProducts) {
            val previousState = state.value as BoundsWithProducts
            // The selected bound follows the last clicked position that onClickOnBound stored in
            // visualResultData, or 0 when no payload is stored.
            val newBound = previousState.productBound.copy(
                defaultBoundSelected = visualResultData?.boundIndex ?: 0,
            )
            postOn(previousState.copy(productBound = newBound, relatedProducts = listOf()), localState)
            sendSearchImageEvent()
        }
    }

    /**
     * Only WrongImageFormat produces a state; any other GenericFailure subtype posts nothing.
     */
    private suspend fun onCustomFailure(failure: Failure.GenericFailure) {
        when (failure) {
            is AndroidImageFrameworkClient.WrongImageFormat -> postOn(VisualResultsViewState.InvalidImageFormat, localState)
        }
    }

    /**
     * Only NoInternet and TimeOut produce states; any other CustomFailure subtype posts nothing
     * and the screen stays as it was.
     */
    private suspend fun onGenericError(failure: CustomFailure) {
        when (failure) {
            is CustomFailure.ConnectionFailure.NoInternet -> postOn(VisualResultsViewState.NoInternet, localState)
            is CustomFailure.ConnectionFailure.TimeOut -> postOn(VisualResultsViewState.Timeout, localState)
        }
    }

    /**
     * Two steps run in order: the picked file is first made into a temporary image, then uploaded.
     * A failure in either step goes through handleFailure and sends UploadImageFail; success in
     * both continues into an image search on bound 0.
     */
    fun uploadImage(imageUri: Uri, descriptor: ParcelFileDescriptor, orientation: Orientation, searchType: SearchType) {
        launch(backgroundDispatcher) {
            postOn(VisualResultsViewState.UploadingImage, localState)
            createTemporaryImage(CreateTemporaryImageInteractor.Request(imageUri, descriptor, orientation)).fold({
                handleFailure(it)
                AnalyticsHub.sendEvent(Event.BH2Event.UploadImageFail(location = visualResultData?.sourceScreenName, searchType = searchType))
            }, {
                AnalyticsHub.sendEvent(Event.BH2Event.UploadImage(location = visualResultData?.sourceScreenName, searchType = searchType))
                // The discovery flag and original URL come from the stored payload, so both are
                // null when no payload is stored.
                val body = UploadImageInteractor.Request(
                    it,
                    isFromDiscovery = visualResultData?.isFromDiscovery,
                    originalUrl = visualResultData?.imageUrl,
                )
                uploadImage(body).fold({
                    handleFailure(it)
                    AnalyticsHub.sendEvent(Event.BH2Event.UploadImageFail(location = visualResultData?.sourceScreenName, searchType = searchType))
                }, {
                    onUploadImageSuccess(it)
                })
            })
        }
    }

    private fun onUploadImageSuccess(imageResponse: UploadImageInteractor.Response) {
        // An uploaded image always starts from the first bound, index 0.
        searchImage(imageResponse.id, 0)
    }

    /**
     * Forcing start reuses the last stored payload, which after a successful search is the
     * rewritten ImageData or ProductData, not the original navigation data.
     */
    fun retry() {
        start(imageSize, visualResultData, forceStart = true)
    }

    private fun searchImage(id: String, productSelectedIndex: Int) {
        launch(backgroundDispatcher) {
            // Each visual search sends the current searchId, so requests after the first stay in
            // the same search session.
            val request = VisualSearchInteractor.Request(id, VisualProductType.IMAGE, productIndex = productSelectedIndex, searchId = searchId?.value)
            visualSearch(request).fold({
                handleFailure(it)
            }, {
                handleVisualImageResult(it)
            })
        }
    }

    private fun searchProduct(productId: String, imageIndex: Int, productSelectedIndex: Int) {
        launch(backgroundDispatcher) {
            // A product search passes both the image index and the selected bound.
            val request = VisualSearchInteractor.Request(productId, VisualProductType.PRODUCT, imageIndex, productSelectedIndex, searchId?.value)
            visualSearch(request).fold({
                handleFailure(it)
            }, {
                handleVisualProductResult(it, imageIndex)
            })
        }
    }

    private fun searchInfluencerPost(id: String, productSelectedIndex: Int) {
        launch(backgroundDispatcher) {
            // Influencer posts are searched by the post id string with type INFLUENCER_POST; their
            // result handler stores fewer fields and sends fewer events than the image one.
            val request = VisualSearchInteractor.Request(id, VisualProductType.INFLUENCER_POST, productIndex = productSelectedIndex, searchId = searchId?.value)
            visualSearch(request).fold({
                handleFailure(it)
            }, {
                handleVisualInfluencerPostResult(it)
            })
        }
    }

    /**
     * The response updates searchId and the source URLs before any event is sent, because the
     * events read those fields. The payload is replaced with ImageData for the returned id and
     * bound, keeping the earlier discovery flag, screen name and search type. The state is posted
     * last.
     */
    private fun handleVisualImageResult(visualResult: VisualSearchInteractor.Response) {
        launch(backgroundDispatcher) {
            searchId = visualResult.relatedProducts.productSearchSessionId
            amazonImageUrl = visualResult.productBounds.imageCatalog.url
            sourceImageUrl = visualResult.productBounds.originalUrl
            visualResultData = VisualResultData.ImageData(
                visualResult.id,
                visualResult.productIndex,
                visualResultData?.isFromDiscovery ?: false,
                visualResultData?.sourceScreenName,
                visualResultData?.searchType,
            )
            eventTag = Tag.CAMERA
            // The results count is the number of related products in this response.
            sendVisualResultsEvent(visualResult.relatedProducts.products.size)
            // Checks the payload rebuilt just above, whose discovery flag was copied from the
            // previous payload.
            if (visualResultData?.isFromDiscovery == true) {
                sendInspirationalImageEvent(visualResult.id)
            }
            sendSearchImageEvent()
            sendEndSearchEvent()
            updateInteractions()
            val viewState = handleBoundsWithProductsState(visualResult)
            postOn(viewState, localState)
        }
    }

    private fun handleVisualProductResult(visualResult: VisualSearchInteractor.Response, imageIndex: Int) {
        launch(backgroundDispatcher) {
            searchId = visualResult.relatedProducts.productSearchSessionId
            amazonImageUrl = visualResult.productBounds.imageCatalog.url
            sourceImageUrl = visualResult.productBounds.originalUrl
            // imageIndex comes from this call's arguments, while the id and bound index come from
            // the response.
            visualResultData = VisualResultData.ProductData(
                visualResult.id,
                imageIndex,
                visualResult.productIndex,
                visualResultData?.sourceScreenName,
                visualResultData?.searchType,
            )
            eventTag = Tag.DISCOVERY_ICON
            sendVisualResultsEvent(visualResult.relatedProducts.products.size)
            sendSearchImageEvent()
            sendEndSearchEvent()
            updateInteractions()
            val viewState = handleBoundsWithProductsState(visualResult)
            postOn(viewState, localState)
        }
    }

    /**
     * Unlike the other result handlers, this one keeps sourceImageUrl from the navigation payload,
     * sets no eventTag and sends only the end-search event. The rebuilt payload is ImageData with
     * the discovery flag false, so a retry searches it as an image and clears both influencer ids,
     * since ImageData carries none.
     */
    private fun handleVisualInfluencerPostResult(visualResult: VisualSearchInteractor.Response) {
        launch(backgroundDispatcher) {
            searchId = visualResult.relatedProducts.productSearchSessionId
            amazonImageUrl = visualResult.productBounds.imageCatalog.url
            visualResultData = VisualResultData.ImageData(
                visualResult.id,
                visualResult.productIndex,
                false,
                visualResultData?.sourceScreenName,
                visualResultData?.searchType,
            )
            sendEndSearchEvent()
            updateInteractions()
            val viewState = handleBoundsWithProductsState(visualResult)
            postOn(viewState, localState)
        }
    }

    private fun handleBoundsWithProductsState(visualResult: VisualSearchInteractor.Response): BoundsWithProducts {
        // Bounds and cards are mapped with the stored density, and the response's productIndex
        // marks the selected bound.
        val bound = visualResult.productBounds.toUI(visualResult.productIndex, imageSize)
        val listOfProducts = visualResult.relatedProducts.products
        val viewState = BoundsWithProducts(bound, listOfProducts.map { it.toSmallUI(imageSize) }.toListItems(), sourceImageUrl)
        return viewState
    }

    /**
     * Mapping and the results event happen at once, but the state update is skipped if the screen
     * no longer shows BoundsWithProducts, for example when an error state replaced it in the
     * meantime.
     */
    private fun handleRelatedProducts(productList: List<Product>) {
        val listOfProducts = productList.map { it.toSmallUI(imageSize) }.toListItems()
        sendVisualResultsEvent(productList.size)
        launch(backgroundDispatcher) {
            if (state.value !is BoundsWithProducts) return@launch
            val previousState = state.value as BoundsWithProducts
            val newBound = previousState.productBound.copy(
                defaultBoundSelected = visualResultData?.boundIndex ?: 0,
            )
            postOn(previousState.copy(productBound = newBound, relatedProducts = listOfProducts), localState)
            // The card animation is reset and replayed for the new list.
            resetAndShowAnimation()
        }
    }

    /**
     * Stores the clicked position, sends the click event, shows the loader and cancels the card
     * animation, then requests products filtered by the bound id within the current session.
     * Example: clicking bound 2 sets boundIndex to 2, and when the products arrive the refreshed
     * state selects bound 2. With no stored payload, visualResultData stays null and the selection
     * falls back to 0.
     */
    fun onClickOnBound(id: String, position: Int) {
        launch(backgroundDispatcher) {
            visualResultData = visualResultData?.copy(boundIndex = position)
            sendBoundClickEvent()
            handleViewEffectOnBound()
            val filter = ProductFilter.emptyFilter().copy(reference = id)
            getProductList(GetProductListInteractor.Request(filter, searchId?.value, PaginationParams.default())).fold({
                handleFailure(it)
            }, {
                // The session id from the product list replaces the stored one before the
                // end-search event reads it.
                searchId = it.productSearchSessionId
                sendEndSearchEvent()
                handleRelatedProducts(it.products)
            })
        }
    }

    private suspend fun handleViewEffectOnBound() {
        // The loader effect is emitted before the animation is cancelled.
        postOn(VisualResultsViewEffect.ShowRelatedProductsLoader, localEffects)
        postOn(VisualResultsViewEffect.CancelCardAnimation, localEffects)
    }

    fun sendDisplayEvents(listOfEvents: List<TrackResult.TrackEvent>) {
        launch(backgroundDispatcher) {
            // Each event's content is sent as an Event, in list order.
            listOfEvents.forEach { event ->
                AnalyticsHub.sendEvent(event.content as Event)
            }
        }
    }

    fun onImageLoadError() {
        // Any image load failure replaces the whole screen with Error.
        launchAndPost(localState, backgroundDispatcher) {
            VisualResultsViewState.Error
        }
    }

    fun onItemClick(product: ProductSmallUiModel, position: Int) {
        launch(backgroundDispatcher) {
            // The lookup runs only when an influencer id is stored; a failed lookup gives null,
            // and the event then has no handle.
            val influencer = influencerId?.let { getInfluencer(GetInfluencerInteractor.Request(it)).fold({ null }, { it }) }
            AnalyticsHub.sendEvent(
                Event.BH2Event.OpenProductDetails(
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
                    influencerName = influencer?.instagramHandler,
                ),
            )
            // eventTag is whatever the last image or product result set, or null if neither has
            // run.
            AnalyticsHub.sendEvent(Event.BH2Event.PlpProductClick(PageName.VISUAL_SEARCH_RESULTS, product.id, position, eventTag))
            // Both analytics events are sent before the navigation effect is emitted.
            postOn(VisualResultsViewEffect.NavigateToDetail(product.id, searchId), localEffects)
        }
    }

    fun onStartButtonItemClick(product: ProductSmallUiModel) {
        // The block sends the event and returns the effect to post; the location is
        // INFLUENCERS_SECTION when the stored payload came from there, otherwise this page.
        launchAndPost(localEffects, backgroundDispatcher) {
            AnalyticsHub.sendEvent(
                Event.BH2Event.SearchSimilar(
                    elementId = product.id,
                    merchantId = product.merchantId,
                    location = ifSourceScreenNameIsInfluencerSectionOrElse(pageName),
                    searchType = SearchType.SIMILAR,
                ),
            )
            VisualResultsViewEffect.NavigateToVisualSearch(product.id, pageName = pageName)
        }
    }

    fun onLegalDisclaimerActionClick(legalResource: String) {
        launch(backgroundDispatcher) {
            val navParams = influencerProfileNavigationData
            // Without profile data the click opens the resource as an external URL and nothing is
            // reported.
            if (navParams == null) {
                postOn(VisualResultsViewEffect.NavigateToExternalUrl(legalResource), localEffects)
                return@launch
            }
            AnalyticsHub.sendEvent(
                Event.BH2Event.ReportInfluencerCard(
                    navParams.influencerPostId,
                    navParams.influencerInstagramHandler,
                    navParams.influencerPostDate,
                ),
            )
            // The disclaimer dialog is hidden before the report-result dialog is shown.
            postOn(VisualResultsViewEffect.HideLegalDisclaimerDialog, localEffects)
            postOn(VisualResultsViewEffect.ShowReportResultDialog, localEffects)
        }
    }

    fun onFirstAdapterItemCompletelyVisible() {
        launch(backgroundDispatcher) {
            postOn(VisualResultsViewEffect.ShowCardAnimation, localEffects)
        }
    }

    fun onResume() {
        launch(backgroundDispatcher) {
            // Resuming resets and then replays the card animation.
            resetAndShowAnimation()
        }
    }

    fun onCameraButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            VisualResultsViewEffect.TakePhoto(
                toRequestParameter(
                    action = ImagePickerIntentHelper.Action.TAKE_PHOTO,
                ),
            )
        }
        // The analytics event is sent on the caller's thread right after the launch, not inside
        // the coroutine that emits the effect.
        sendOpenCameraEvent()
    }

    fun onGalleryButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            VisualResultsViewEffect.PickImage(
                toRequestParameter(
                    action = ImagePickerIntentHelper.Action.PICK_IMAGE,
                ),
            )
        }
        sendOpenGalleryEvent()
    }

    fun onGrantedGalleryPermission() {
        sendGrantedGalleryPermissionEvent()
    }

    fun onGrantedCameraPermission() {
        sendGrantedCameraPermissionEvent()
    }

    fun onLegalTextClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            // No stored profile means the legal disclaimer dialog; a stored profile means the
            // report dialog.
            when (influencerProfileNavigationData) {
                null -> VisualResultsViewEffect.ShowLegalDisclaimerDialog
                else -> VisualResultsViewEffect.ShowReportImageDialog
            }
        }
    }

    private suspend fun resetAndShowAnimation() {
        postOn(VisualResultsViewEffect.ResetCardAnimation, localEffects)
        postOn(VisualResultsViewEffect.ShowCardAnimation, localEffects)
    }

    /**
     * Reads the stored interaction counters and writes them back with visualSearchCounter raised
     * by one, for example 4 becomes 5. If the read fails it starts from empty settings plus one.
     * The write's own result is not checked.
     */
    private suspend fun updateInteractions() {
        when (val result = getUniqueUserInteractions(Unit)) {
            is Either.Right -> updateUniqueUserInteractions(UpdateUniqueUserInteractionsInteractor.Request(result.b.incrementVisualSearchCounter()))
            is Either.Left -> updateUniqueUserInteractions(UpdateUniqueUserInteractionsInteractor.Request(Interactions.emptySettings().incrementVisualSearchCounter()))
        }
    }

    private fun Interactions.incrementVisualSearchCounter() = copy(visualSearchCounter = this.visualSearchCounter + 1)

    /**
     * The category is always an empty string; the image URL and tag come from fields the result
     * handlers set, so this must run after they are updated. handleRelatedProducts reuses the
     * values from the last search.
     */
    private fun sendVisualResultsEvent(resultsCount: Int) =
        AnalyticsHub.sendEvent(
            Event.BH2Event.ShowVisualResults(
                location = PageName.VISUAL_SEARCH_RESULTS,
                imageUrl = amazonImageUrl,
                category = "",
                resultsCount = resultsCount,
                tag = eventTag,
            ),
        )

    private fun sendSearchImageEvent() {
        AnalyticsHub.sendEvent(Event.BH2Event.SearchImage(searchId = searchId))
    }

    private fun sendEndSearchEvent() {
        // Nothing is sent when no payload is stored or the payload has no search type.
        val searchType = visualResultData?.searchType ?: return
        AnalyticsHub.sendEvent(
            Event.BH2Event.EndSearch(
                searchId = searchId,
                location = visualResultData?.sourceScreenName,
                searchType = searchType,
            ),
        )
    }

    private fun sendBoundClickEvent() {
        AnalyticsHub.sendEvent(
            Event.BH2Event.BoundClick(
                location = ifSourceScreenNameIsInfluencerSectionOrElse(pageName),
                searchType = SearchType.SIMILAR,
                postId = influencerPostId,
            ),
        )
    }

    private fun sendInspirationalImageEvent(imageId: String) {
        AnalyticsHub.sendEvent(Event.BH2Event.InspirationalImageClick(imageId, visualResultData?.sourceScreenName, SearchType.INSPIRATIONAL))
    }

    /**
     * Example: a payload from INFLUENCERS_SECTION gives that value; any other screen name, or no
     * payload, gives the fallback.
     */
    private fun ifSourceScreenNameIsInfluencerSectionOrElse(fallback: PageName?) = visualResultData?.sourceScreenName
        ?.takeIf { it == PageName.INFLUENCERS_SECTION } ?: fallback

    /**
     * Only the two influencer payloads carry ids; every other payload, including null, gives null.
     */
    private fun VisualResultData?.handleInfluencerPostId() = when (this) {
        is VisualResultData.InfluencerId -> influencerPostId
        is VisualResultData.InfluencerProfile -> influencerPostId
        else -> null
    }

    private fun VisualResultData?.handleInfluencerId() = when (this) {
        is VisualResultData.InfluencerId -> influencerId
        is VisualResultData.InfluencerProfile -> influencerId
        else -> null
    }

    companion object {
        private const val EMPTY_CATEGORY = ""
    }

    /**
     * Runs when the connection comes back: calling retry inside the block starts the forced search
     * on its own coroutine, and the block then returns Loading as the state to post.
     */
    override var actionsOnConnectionRestored: (() -> Unit)? = ::executeOnConnectionRestored

    private fun executeOnConnectionRestored() {
        launchAndPost(localState, backgroundDispatcher) {
            retry()
            VisualResultsViewState.Loading
        }
    }

    override var actionsOnRetry: (() -> Unit)? = ::executeOnRetry

    /**
     * Only checks connectivity: a left result posts NoInternet and a right one posts
     * ConnectionRestored; no search is started here.
     */
    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            isNetworkAvailable(Unit).either(
                fnL = { postOn(VisualResultsViewState.NoInternet, localState) },
                fnR = { postOn(VisualResultsViewState.ConnectionRestored, localState) },
            )
        }
    }
}
