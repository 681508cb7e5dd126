/*
 * Drives an influencer profile screen, moving from the navigation data passed to start, to the
 * loaded influencer and its handle, to paged posts mapped into state. Call start before
 * getInfluencerData, since the load does nothing while no navigation data is stored. A successful
 * load posts a toolbar effect, stores the handle, then requests the first page through
 * attemptGetInfluencerProfilePosts. Each result is mapped against whatever state is current when
 * it arrives: next pages are appended to the list, and failures become an error or empty state or
 * only an effect. The connection callbacks read the same state to decide which effect to emit or
 * which request to repeat.
 */
package com.syvario.chatme.influencersui.view.profile

import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.utils.list.toListItems
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Event.BH2Event.InfluencerInspirationalImageClick
import com.syvario.chatme.analytics.model.Event.BH2Event.ReportInfluencerProfile
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.influencers.domain.GetInfluencerInteractor
import com.syvario.chatme.influencers.domain.GetPostsByInfluencerInteractor
import com.syvario.chatme.influencersui.mappers.toProfilePostUi
import com.syvario.chatme.influencersui.mappers.toUi
import com.syvario.chatme.influencersui.model.ProfilePostUiModel
import com.syvario.chatme.influencersui.navigation.InfluencerProfileNavigationData
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewEffect.HideConnectionWarning
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewEffect.NavigateToVisualSearch
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewEffect.NoInternet
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewEffect.Timeout
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewState.Empty
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewState.Error
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewState.Idle
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewState.Loading
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewState.LoadingMore
import com.syvario.chatme.influencersui.view.profile.InfluencerProfileViewState.WithProfilePosts
import com.syvario.chatme.networkui.ConnectionRestoreLostUIHandler
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.CustomFailure.ConnectionFailure
import com.syvario.core.failure.Failure
import com.syvario.core.failure.Failure.AlreadyExist
import com.syvario.core.failure.Failure.ElementNotFound
import com.syvario.core.failure.Failure.Forbidden
import com.syvario.core.failure.Failure.GenericFailure
import com.syvario.core.failure.Failure.InternalServerError
import com.syvario.core.failure.Failure.MalformedEntity
import com.syvario.core.failure.Failure.Security
import com.syvario.core.failure.Failure.UnableToRead
import com.syvario.core.failure.Failure.UnableToWrite
import com.syvario.core.failure.Failure.Unauthorized
import com.syvario.core.failure.Failure.Unknown
import com.syvario.core.functional.Either
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import com.syvario.network.domain.IsNetworkAvailableInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Backs the influencer profile screen: loads the influencer and its posts page by page and
 * exposes them through [state], while one-off events go through [effects].
 */
@HiltViewModel
class InfluencerProfileViewModel @Inject constructor(
    private val getInfluencer: GetInfluencerInteractor,
    private val getInfluencerPosts: GetPostsByInfluencerInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    private val imageSizeDensity: ImageSizeDensity,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor),
    ConnectionRestoreLostUIHandler,
    ScreenName<PageName> by ViewModelScreenName(PageName.INFLUENCERS_SECTION),
    Consume by SingletonConsume() {

    /**
     * Navigation data of the profile being shown; its identification is replaced with the
     * loaded influencer's id.
     */
    private var influencerProfileNavigationData: InfluencerProfileNavigationData? = null

    /**
     * Set once the influencer has been loaded; posts are only requested when it is known.
     */
    private var instagramHandler: String? = null

    /**
     * Starts as Idle and is the only writer behind state; loadMore also uses compareAndSet on it
     * to move into paging.
     */
    private val localState = MutableStateFlow<InfluencerProfileViewState>(Idle)
    val state: StateFlow<InfluencerProfileViewState> = localState
    /**
     * Created with no replay, so an effect emitted while nothing collects is not handed to a later
     * collector.
     */
    private val localEffects: MutableSharedFlow<InfluencerProfileViewEffect> = MutableSharedFlow()
    val effects: SharedFlow<InfluencerProfileViewEffect> = localEffects

    /**
     * These three callbacks are bound to the private handlers below, which is the only way those
     * handlers are reached.
     */
    override var actionsOnConnectionLost: (() -> Unit)? = this::executeOnConnectionLost

    override var actionsOnConnectionRestored: (() -> Unit)? = this::executeOnConnectionRestored

    override var actionsOnRetry: (() -> Unit)? = this::executeOnRetry

    /**
     * Before any posts exist (Idle or Loading), a full-screen NoInternet effect is sent; once
     * posts are shown, only a snackbar is sent; Empty and Error get no effect at all.
     */
    private fun executeOnConnectionLost() {
        launch(backgroundDispatcher){
            val currentState = this@InfluencerProfileViewModel.state.value
            if(currentState == Idle || currentState == Loading){
                postOn(
                    NoInternet,
                    localEffects
                )
            } else if (currentState is WithProfilePosts || currentState is LoadingMore) {
                postOn(InfluencerProfileViewEffect.ShowConnectionSnackbarError, localEffects)
            }
        }
    }

    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            // States without posts reload the influencer while its handle is unknown, otherwise the
            // posts from the first page; an interrupted LoadingMore asks for the next page;
            // WithProfilePosts needs no request.
            when(val currentState = this@InfluencerProfileViewModel.state.value){
                is Error, Idle, Empty, Loading ->
                    if (instagramHandler == null) getInfluencerData() else attemptGetInfluencerProfilePosts()
                is LoadingMore -> getInfluencerProfilePosts(fromStart = false)
                else -> Unit
            }
            // Posted after the when in every branch, but getInfluencerData and
            // attemptGetInfluencerProfilePosts launch their own coroutines, so the warning may
            // hide before those loads finish; only the LoadingMore branch is awaited here.
            postOn(HideConnectionWarning, localEffects)
        }
    }

    /**
     * Ignores the value inside Either.Right and treats any Right as connection restored; any Left
     * re-sends NoInternet.
     */
    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            when(val result = isNetworkAvailable(Unit)){
                is Either.Right -> onConnectionRestored()
                is Either.Left -> postOn(NoInternet, localEffects)
            }
        }
    }

    /**
     * The session event is sent on every call, while the stored navigation data changes only when
     * the new value differs, a null included; nothing is loaded here.
     */
    fun start(navigationData: InfluencerProfileNavigationData?) {
        sendFirstTimeStartSessionEvent(pageName)

        if (navigationData != influencerProfileNavigationData){
            influencerProfileNavigationData = navigationData
        }
    }

    /**
     * Does nothing while no navigation data is stored; the lookup uses the identification from
     * that data.
     */
    fun getInfluencerData() {
        influencerProfileNavigationData?.let {
            launch(backgroundDispatcher) {
                val result = getInfluencer(
                    GetInfluencerInteractor.Request(it.influencerIdentification)
                )
                when (result) {
                    is Either.Left -> {
                        // Called with isPaginationError left false, so a connection failure here
                        // becomes a NoInternet or Timeout effect rather than a snackbar.
                        getStateOnFailure(result.a)
                    }
                    is Either.Right -> {
                        with(result.b) {
                            // Replaces the stored identification with the loaded influencer's id,
                            // which is the value onReportProfileClick later sends.
                            influencerProfileNavigationData = influencerProfileNavigationData!!.copy(
                                influencerIdentification = id
                            )
                            postOn(
                                InfluencerProfileViewEffect.ShowProfileToolbar(toUi(imageSizeDensity)),
                                localEffects
                            )
                            // Must be stored before requesting posts, because
                            // getInfluencerProfilePosts returns without a request while the handle
                            // is null.
                            this@InfluencerProfileViewModel.instagramHandler = instagramHandler
                            attemptGetInfluencerProfilePosts()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only inside ifNotConsumed; getStateOnSuccess calls consume() after posting a result.
     * When it runs, Loading is posted before the first page is requested.
     */
    fun attemptGetInfluencerProfilePosts() {
        ifNotConsumed {
            launch(backgroundDispatcher) {
                postOn(Loading, localState)
                getInfluencerProfilePosts(fromStart = true)
            }
        }
    }

    /**
     * Returns silently while the handle is unknown, leaving state as it was. A failure counts as a
     * pagination error exactly when fromStart is false.
     */
    private suspend fun getInfluencerProfilePosts(
        fromStart: Boolean,
        retry: Boolean = false
    ) {
        val handlerResult = instagramHandler ?: return
        val result = getInfluencerPosts(
            GetPostsByInfluencerInteractor.Request(
                paginationParams = PaginationParams(fromStart, retry),
                instagramHandler = handlerResult
            )
        )

        when (result) {
            is Either.Right -> {
                getStateOnSuccess(
                    result.b.posts.map {
                        it.toProfilePostUi(imageSizeDensity)
                    }
                )
            }
            is Either.Left -> getStateOnFailure(result.a, !fromStart)
        }
    }

    /**
     * State is read when this coroutine runs, not when the request began. Only LoadingMore keeps
     * old items: 20 shown items plus a 10-post page give WithProfilePosts with 30, while every
     * other state, WithProfilePosts included, is replaced by the new page alone.
     */
    private fun getStateOnSuccess(influencerPosts: List<ProfilePostUiModel>) {
        launch(backgroundDispatcher) {
            when (val currentState = state.value) {
                is WithProfilePosts, is Error, is Empty, Idle, Loading -> {
                    postOn(
                        WithProfilePosts(influencerPosts.toListItems()),
                        localState
                    )
                }
                is LoadingMore -> {
                    postOn(
                        WithProfilePosts(
                            currentState.influencerProfilePosts + influencerPosts.toListItems()
                        ),
                        localState
                    )
                }
            }
            consume()
        }
    }

    /**
     * The listed Failure types all become Error carrying failure.reason. A CustomFailure changes
     * no state and only emits an effect, so a failed next page leaves state at LoadingMore, and
     * restoring the connection is what asks for that page again.
     */
    private fun getStateOnFailure(failure: Failure, isPaginationError: Boolean = false) {
        launch(backgroundDispatcher) {
            when (failure) {
                is Unknown, is Unauthorized, is Forbidden, is AlreadyExist, is InternalServerError,
                is MalformedEntity, is UnableToRead, is UnableToWrite, is GenericFailure,
                is Security -> postOn(
                    Error(
                        TextWrapper(text = failure.reason)
                    ),
                    localState
                )
                is ElementNotFound -> {
                    // Posts already on screen are kept; otherwise the empty state is shown.
                    getNewStateWhenElementNotFound(state.value)
                }
                is CustomFailure -> onGenericError(failure, isPaginationError)
            }
        }
    }

    /**
     * Ends an interrupted page load by turning LoadingMore back into WithProfilePosts with the
     * items it already held; states without posts become Empty.
     */
    private fun getNewStateWhenElementNotFound(currentState: InfluencerProfileViewState) {
        launch(backgroundDispatcher) {
            when (currentState) {
                Idle, is Empty, Loading, is Error -> postOn(
                    item = Empty,
                    stateFlow = localState
                )
                is WithProfilePosts -> postOn(
                    item = currentState,
                    stateFlow = localState
                )
                is LoadingMore -> {
                    postOn(
                        item = WithProfilePosts(
                            currentState.influencerProfilePosts
                        ),
                        stateFlow = localState
                    )
                }
            }
        }
    }

    /**
     * Only ConnectionFailure produces an effect; any other CustomFailure is dropped with no state
     * change.
     */
    private fun onGenericError(failure: CustomFailure, isPaginationError: Boolean = false) {
        when (failure) {
            is ConnectionFailure -> {
                launch(backgroundDispatcher) {
                    if (isPaginationError) {
                        postOn(
                            item = InfluencerProfileViewEffect.ShowConnectionSnackbarError ,
                            sharedFlow = localEffects
                        )
                    } else {
                        postOn(
                            item = handleConnectionStatus(failure),
                            sharedFlow = localEffects
                        )
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * As an expression without else, this when must cover every ConnectionFailure subtype, so
     * adding a new subtype makes this fail to compile.
     */
    private fun handleConnectionStatus(failure: ConnectionFailure): InfluencerProfileViewEffect =
        when (failure) {
            is ConnectionFailure.NoInternet -> NoInternet
            is ConnectionFailure.TimeOut -> Timeout
        }

    /**
     * Paging starts only from WithProfilePosts; retry is passed through to PaginationParams
     * unchanged.
     */
    fun loadMore(retry: Boolean = false) {
        launch(backgroundDispatcher) {
            when (val currentState = state.value) {
                Empty, Loading, is LoadingMore, Idle, is Error -> {
                    // Only a list of posts already shown can be paged further.
                }
                is WithProfilePosts -> {
                    // If two calls both read the same WithProfilePosts, the first call's set
                    // succeeds and moves state to LoadingMore. The second call's compare then
                    // fails, so only one next-page request goes out.
                    if (localState.compareAndSet(currentState, LoadingMore(currentState.influencerProfilePosts))) {
                        getInfluencerProfilePosts(fromStart = false, retry)
                    }
                }
            }
        }
    }

    /**
     * The content of every event must be an Event; the cast throws inside this coroutine
     * otherwise.
     */
    fun sendDisplayEvents(listOfEvents: List<TrackResult.TrackEvent>) {
        launch(backgroundDispatcher) {
            listOfEvents.forEach { AnalyticsHub.sendEvent((it.content as Event)) }
        }
    }

    /**
     * The navigation effect is sent only when the handle is known.
     */
    fun onItemClick(item: ProfilePostUiModel) {
        launch(backgroundDispatcher) {
            instagramHandler?.let {
                postOn(
                    item = NavigateToVisualSearch(
                        instagramHandler = it,
                        profilePost = item,
                        sourceScreenName = pageName
                    ),
                    sharedFlow = localEffects
                )
            }
        }
        // Sent on the calling thread, whether or not the handle is known and whatever the launched
        // effect does.
        AnalyticsHub.sendEvent(InfluencerInspirationalImageClick(postId = item.postId))
    }

    /**
     * The dialog effect is produced by the block passed to launchAndPost.
     */
    fun onMoreOptionsClick() {
        launchAndPost(
            localEffects,
            backgroundDispatcher
        ) {
            InfluencerProfileViewEffect.ShowMoreOptionsDialog
        }
    }

    /**
     * The report event is sent only when both the navigation data and the handle are present, with
     * the handle as influencerName.
     */
    fun onReportProfileClick() {
        influencerProfileNavigationData?.let { navigationData ->
            instagramHandler?.let { handle ->
                AnalyticsHub.sendEvent(
                    ReportInfluencerProfile(
                        influencerId = navigationData.influencerIdentification,
                        influencerName = handle
                    )
                )
            }
        }
        // The result dialog is emitted even when no report event was sent.
        launchAndPost(localEffects, backgroundDispatcher) {
            InfluencerProfileViewEffect.ShowReportResultDialog
        }
    }
}
