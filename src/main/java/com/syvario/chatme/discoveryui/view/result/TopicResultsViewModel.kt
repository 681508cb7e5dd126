/*
 * Drives a screen that lists image searches for the search text of a product filter that arrives
 * with the navigation data. onViewInitialized stores that data, and attemptSearch decides whether
 * to run search(). search() posts Loading and then calls getImageSearches, which fetches the
 * searches and then the image metadata for their URLs. getStateOnSuccess and getStateOnFailure
 * then pick the next state from whichever state is current. loadMore, the connection hooks and the
 * success and failure paths all share localState, currentFilter and navigationData, and they
 * branch on the current state to choose between a full-screen effect, a snackbar or nothing.
 */
package com.syvario.chatme.discoveryui.view.result

import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.utils.list.toListItems
import com.syvario.androidbase.utils.toRequestParameter
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.chatme.discovery.domain.GetDiscoveryImageSearchesInteractor
import com.syvario.chatme.discovery.model.DiscoveryImageSearchSize
import com.syvario.chatme.discoveryui.view.common.adapter.TopicSearchSmallUiModel
import com.syvario.chatme.discoveryui.view.common.adapter.toUI
import com.syvario.chatme.discoveryui.view.navigation.TopicResultsNavigationData
import com.syvario.chatme.image.domain.GetImagesMetadataInteractor
import com.syvario.chatme.networkui.ConnectionRestoreLostUIHandler
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.product.model.ResultStatus
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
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

@HiltViewModel
class TopicResultsViewModel
@Inject
constructor(
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    private val getImageSearches: GetDiscoveryImageSearchesInteractor,
    private val getImagesMetaDataInteractor: GetImagesMetadataInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor), ScreenName<PageName>, GalleryEventSender,
    ConnectionRestoreLostUIHandler {
    // Backing store for pageName; the override below only forwards reads and writes to it.
    private val pageNameDelegate = ViewModelScreenName<PageName>()
    // Written only by start(); executeOnConnectionRestored reads it to replay the same search
    // after the network comes back.
    private var navigationData: TopicResultsNavigationData? = null

    // Every state exposes isDefaultFilter, and each success, error and empty transition copies it
    // from the state it replaces.
    private val localState = MutableStateFlow<TopicResultsViewState>(TopicResultsViewState.Idle(true))
    val state: StateFlow<TopicResultsViewState>
        get() = localState

    // Created with default arguments, so there is no replay and no extra buffer; effects emitted
    // while nothing collects are not kept.
    private val localEffects = MutableSharedFlow<TopicResultsViewEffect>()
    val effects: SharedFlow<TopicResultsViewEffect>
        get() = localEffects

    // Compared with the incoming filter in attemptSearch, and its searchText is what
    // getImageSearches sends; a null incoming filter leaves it unchanged.
    private var currentFilter = ProductFilter.defaultFilter()

    // The three handler hooks point at the private handlers below, so connection events reach this
    // state machine.
    override var actionsOnConnectionLost: (() -> Unit)? = this::executeOnConnectionLost
    override var actionsOnConnectionRestored: (() -> Unit)? = this::executeOnConnectionRestored
    override var actionsOnRetry: (() -> Unit)? = this::executeOnRetry

    override var pageName: PageName?
        get() = pageNameDelegate.pageName
        set(value) {
            pageNameDelegate.pageName = value
        }

    // With nothing on screen yet (Idle, Loading), the full NoInternet effect is posted; with
    // results shown (WithImageSearches, LoadingMore), only a snackbar is posted so the list stays
    // visible; Error and Empty post nothing.
    private fun executeOnConnectionLost() {
        launch(backgroundDispatcher) {
            when (state.value) {
                is TopicResultsViewState.Idle, is TopicResultsViewState.Loading -> {
                    postOn(TopicResultsViewEffect.NoInternet, localEffects)
                }

                is TopicResultsViewState.WithImageSearches, is TopicResultsViewState.LoadingMore -> {
                    postOn(
                        TopicResultsViewEffect.ShowConnectionSnackbarError,
                        localEffects
                    )
                }

                else -> { // NO-OP
                }
            }
        }
    }

    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            when (state.value) {
                is TopicResultsViewState.Error, is TopicResultsViewState.Idle, is TopicResultsViewState.Empty, is TopicResultsViewState.Loading -> {
                    // Re-runs start() so tracker and margin effects are posted again, then forces
                    // the search, because the filter is unchanged and the equality check in
                    // attemptSearch would otherwise skip it.
                    start(navigationData)
                    attemptSearch(
                        navigationData = navigationData,
                        ignoreSameFilterCheck = true
                    )
                }

                is TopicResultsViewState.LoadingMore -> {
                    // Only the pending page is requested again, with retry set; a
                    // WithImageSearches state needs no reload.
                    getImageSearches(fromStart = false, retry = true)
                }

                else -> { // NO-OP
                }
            }

            // Posted whichever branch ran, including the NO-OP one.
            postOn(TopicResultsViewEffect.HideConnectionWarning, localEffects)
        }
    }

    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            // A Right result hands off to onConnectionRestored(); a Left result posts NoInternet
            // again.
            when (isNetworkAvailable(Unit)) {
                is Either.Right -> {
                    onConnectionRestored()
                }

                is Either.Left -> {
                    postOn(TopicResultsViewEffect.NoInternet, localEffects)
                }
            }
        }
    }

    // Stores the navigation data and page name and sends the start-session event; each setup
    // effect is posted only when its field is non-null.
    private fun start(topicResultsNavigationData: TopicResultsNavigationData?) {
        navigationData = topicResultsNavigationData
        pageName = navigationData?.pageName
        sendFirstTimeStartSessionEvent(pageName)

        launch(backgroundDispatcher) {
            navigationData?.pageName?.let {
                postOn(
                    TopicResultsViewEffect.SetupVisibilityTracker(it),
                    localEffects
                )
            }

            navigationData?.appBarLayoutSize?.let {
                postOn(
                    TopicResultsViewEffect.ApplyConnectionLayoutMargins(
                        it
                    ),
                    localEffects
                )
            }
        }
    }

    /*
    * Initialise the ViewModel with the incoming navigation data.
    */
    fun onViewInitialized(topicResultsNavigationData: TopicResultsNavigationData?) {
        start(topicResultsNavigationData)
    }

    /*
    * Return the product filter carried by the incoming navigation data, if any.
    */
    private fun handleNavigationData(topicResultsNavigationData: TopicResultsNavigationData?): ProductFilter? =
        topicResultsNavigationData?.productFilter

    /*
    * Call search() only if [currentFilter] is different from incoming filter
    * or [ignoreSameFilterCheck] is set.
    */
    fun attemptSearch(
        navigationData: TopicResultsNavigationData?,
        ignoreSameFilterCheck: Boolean = false
    ) {
        launch(backgroundDispatcher) {
            // A null result here still differs from currentFilter, which is never null, so the
            // search runs with the filter already held. An equal filter skips the search unless
            // ignoreSameFilterCheck is set.
            val filter = handleNavigationData(navigationData)

            if (currentFilter != filter || ignoreSameFilterCheck) {
                if (filter != null) {
                    currentFilter = filter
                }
                val txt = currentFilter.searchText

                // When there is no search text, OnTextSent is not posted, but the search still
                // runs with an empty string.
                if (txt != null) {
                    postOn(
                        TopicResultsViewEffect.OnTextSent(txt),
                        localEffects
                    )
                }

                search()
            }
        }
    }

    // Loading takes its default-filter flag from currentFilter.
    suspend fun search() {
        // Posting Loading first makes getStateOnSuccess replace the list rather than append to it.
        postOn(
            TopicResultsViewState.Loading(currentFilter.isDefault()),
            localState
        )
        getImageSearches(
            fromStart = true
        )
    }

    // Issues two calls in sequence: the search, then a metadata lookup for every returned
    // imageUrl. Either Left ends in getStateOnFailure, with fromStart false marking it as a
    // pagination failure.
    suspend fun getImageSearches(
        fromStart: Boolean, retry: Boolean = false
    ) {
        // A null searchText is sent as an empty string.
        val searchText = currentFilter.searchText ?: ""
        val params = PaginationParams(fromStart, retry)
        val result = getImageSearches(
            GetDiscoveryImageSearchesInteractor.Request(
                paginationParams = params,
                search = searchText,
                size = DiscoveryImageSearchSize.MEDIUM
            )
        )
        when(result) {
            is Either.Right -> {
                val list = result.b

                val imageResult = getImagesMetaDataInteractor(
                    GetImagesMetadataInteractor.Request(
                        images = list.imageSearches.map { it.imageUrl }
                    )
                )

                when (imageResult) {
                    is Either.Right -> {
                        // Pairs results by position, so metadata must come back in the same order
                        // as the URLs and with no more entries than imageSearches. Searches beyond
                        // the metadata length are dropped.
                        val trackingData = imageResult.b.mapIndexed { idx, item ->
                            Pair(first = list.imageSearches[idx], second = item.dimensions)
                        }

                        getStateOnSuccess(trackingData.map {
                            it.first.toUI(
                                dimensions = it.second
                            )
                        })
                    }

                    is Either.Left -> getStateOnFailure(imageResult.a, !fromStart)
                }
            }

            is Either.Left -> getStateOnFailure(result.a, !fromStart)
        }
    }

    // Any state other than LoadingMore has its list replaced and also gets
    // ShowResultStatus.WithResults; an empty page still yields WithImageSearches. LoadingMore
    // appends: for example, a 20-item productList plus a 20-item page gives 40, and no status
    // effect is posted.
    private fun getStateOnSuccess(uiProducts: List<TopicSearchSmallUiModel>) {
        launch(backgroundDispatcher) {
            when (val currentState = state.value) {
                is TopicResultsViewState.Error, is TopicResultsViewState.Idle, is TopicResultsViewState.Empty, is TopicResultsViewState.Loading, is TopicResultsViewState.WithImageSearches -> {
                    postOn(
                        TopicResultsViewState.WithImageSearches(
                            uiProducts.toListItems(),
                            currentState.isDefaultFilter
                        ),
                        localState
                    )
                    postOn(
                        TopicResultsViewEffect.ShowResultStatus(
                            ResultStatus.WithResults
                        ), localEffects
                    )
                }

                is TopicResultsViewState.LoadingMore -> {
                    postOn(
                        TopicResultsViewState.WithImageSearches(
                            currentState.productList.plus(uiProducts.toListItems()),
                            currentState.isDefaultFilter
                        ),
                        localState
                    )
                }
            }
        }
    }

    // ElementNotFound goes to the empty/keep logic. The listed Failure types become Error carrying
    // failure.reason and the previous isDefaultFilter, on the first page or during pagination
    // alike. CustomFailure goes to onGenericError.
    private fun getStateOnFailure(failure: Failure, isPaginationError: Boolean = false) {
        launch(backgroundDispatcher) {
            when (failure) {
                is Failure.ElementNotFound -> getNewStateWhenElementNotFound(currentState = state.value)

                is Failure.Unknown, is Failure.Unauthorized, is Failure.Forbidden, is Failure.AlreadyExist, is Failure.InternalServerError, is Failure.MalformedEntity, is Failure.UnableToRead, is Failure.UnableToWrite, is Failure.GenericFailure, is Failure.Security -> {
                    val oldState = state.value
                    postOn(
                        TopicResultsViewState.Error(
                            error = TextWrapper(text = failure.reason),
                            isDefaultFilter = oldState.isDefaultFilter
                        ),
                        localState
                    )
                }

                is CustomFailure -> onGenericError(failure, isPaginationError)
            }
        }
    }

    // If there is no list yet, the result is Empty plus ResultStatus.None. An existing list is
    // posted unchanged. LoadingMore drops back to WithImageSearches with its current productList,
    // so paging stops without an error.
    private fun getNewStateWhenElementNotFound(currentState: TopicResultsViewState) {
        launch(backgroundDispatcher) {
            when (currentState) {
                is TopicResultsViewState.Idle, is TopicResultsViewState.Empty, is TopicResultsViewState.Loading, is TopicResultsViewState.Error -> {
                    postOn(
                        TopicResultsViewState.Empty(currentState.isDefaultFilter),
                        localState
                    )
                    postOn(
                        TopicResultsViewEffect.ShowResultStatus(
                            ResultStatus.None
                        ), localEffects
                    )
                }

                is TopicResultsViewState.WithImageSearches -> postOn(currentState, localState)

                is TopicResultsViewState.LoadingMore -> {
                    postOn(
                        TopicResultsViewState.WithImageSearches(
                            currentState.productList,
                            currentState.isDefaultFilter
                        ),
                        localState
                    )
                }
            }
        }
    }

    // Only ConnectionFailure produces effects; any other CustomFailure subtype posts neither state
    // nor effect.
    private fun onGenericError(failure: CustomFailure, isPaginationError: Boolean = false) {
        when (failure) {
            is CustomFailure.ConnectionFailure -> {
                launch(backgroundDispatcher) {
                    // A failed page shows only the snackbar so the loaded list stays; a first-page
                    // failure shows the full NoInternet or Timeout effect. ResultStatus.None
                    // follows in both cases.
                    if (isPaginationError)
                        postOn(TopicResultsViewEffect.ShowConnectionSnackbarError, localEffects)
                    else {
                        val connectionStatus = handleConnectionStatus(failure)

                        postOn(
                            connectionStatus,
                            localEffects
                        )
                    }

                    postOn(
                        TopicResultsViewEffect.ShowResultStatus(
                            ResultStatus.None
                        ), localEffects
                    )
                }
            }

            else -> { // NO-OP
            }
        }
    }

    // The when covers exactly the two ConnectionFailure subtypes, so there is no else branch.
    private fun handleConnectionStatus(failure: CustomFailure.ConnectionFailure): TopicResultsViewEffect =
        when (failure) {
            is CustomFailure.ConnectionFailure.NoInternet -> TopicResultsViewEffect.NoInternet
            is CustomFailure.ConnectionFailure.TimeOut -> TopicResultsViewEffect.Timeout
        }

    // Pages are requested only from WithImageSearches. compareAndSet switches to LoadingMore only
    // if the state is still the one just read. For example, two quick calls both read
    // WithImageSearches; the first swap succeeds, and the second fails because the state is now
    // LoadingMore, so that call returns without a request.
    fun loadMore(retry: Boolean = false) {
        launch(backgroundDispatcher) {
            val currentState = state.value
            when (currentState) {
                is TopicResultsViewState.WithImageSearches -> {
                    if (!localState.compareAndSet(
                            currentState,
                            TopicResultsViewState.LoadingMore(
                                currentState.topicSearchesList,
                                currentState.isDefaultFilter
                            )
                        )
                    ) return@launch

                    getImageSearches(fromStart = false, retry = retry)
                }

                //subsequent load more are ignored until loading is completed
                is TopicResultsViewState.Empty, is TopicResultsViewState.Loading, is TopicResultsViewState.LoadingMore, is TopicResultsViewState.Idle, is TopicResultsViewState.Error -> return@launch
            }
        }
    }

    // The navigation effect carries the item's image source and URL together with the current
    // pageName.
    fun onItemClick(item: TopicSearchSmallUiModel) {
        launchAndPost(localEffects, backgroundDispatcher) {
            TopicResultsViewEffect.NavigateToVisualSearch(
                originalImageSource = item.originalImageSource,
                imageUrl = item.data.imageUrl,
                selectedBound = 0,
                pageName = pageName
            )
        }
    }

    // Each TrackEvent's content must be an Event, or the cast throws; the events are sent one by
    // one through AnalyticsHub.
    fun sendDisplayEvents(listOfEvents: List<TrackResult.TrackEvent>) {
        launch(backgroundDispatcher) {
            listOfEvents.forEach {
                val event = it.content as Event
                AnalyticsHub.sendEvent(event)
            }
        }
    }

    // also runs as soon as launchAndPost returns, so the camera analytics event does not wait for
    // the effect to be delivered.
    fun onCameraButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            TopicResultsViewEffect.TakePhoto(
                requestLocation = this@TopicResultsViewModel.toRequestParameter(ImagePickerIntentHelper.Action.TAKE_PHOTO)
            )
        }.also { sendOpenCameraEvent() }
    }

    // Same pattern as the camera button, but with the PICK_IMAGE request parameter and the gallery
    // event.
    fun onGalleryButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) {
            TopicResultsViewEffect.PickImage(
                requestLocation = this@TopicResultsViewModel.toRequestParameter(ImagePickerIntentHelper.Action.PICK_IMAGE)
            )
        }.also { sendOpenGalleryEvent() }
    }

    // The permission callbacks only send analytics events; they change no state.
    fun onGrantedCameraPermission() = sendGrantedCameraPermissionEvent()

    fun onGrantedGalleryPermission() = sendGrantedGalleryPermissionEvent()
}
