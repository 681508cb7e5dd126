/*
 * Drives the influencer posts feed screen. It exposes a `StateFlow` of view states and a
 * `SharedFlow` of one-off effects. `forceStart` sets `Loading`, resolves the current user id, then
 * requests the first page, and `getStateOnSuccess` or `getStateOnFailure` turn the result into a
 * new state or effect. `loadMore` appends later pages and claims the `LoadingMore` state through
 * `compareAndSet`, so only one page request runs at a time. Connection lost, restored and retry
 * callbacks pick a reload or a warning from the current state, and item clicks post navigation or
 * dialog effects next to analytics events.
 */
package com.syvario.chatme.influencersui.view.home

import com.syvario.androidbase.models.Language
import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.utils.list.toListItems
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.Event.BH2Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.influencers.domain.GetInfluencerWithBoundsInteractor
import com.syvario.chatme.influencers.models.InfluencerIdentifiers
import com.syvario.chatme.influencersui.mappers.toUi
import com.syvario.chatme.influencersui.model.InfluencerPostUiModel
import com.syvario.chatme.networkui.ConnectionRestoreLostUIHandler
import com.syvario.chatme.user.domain.GetCurrentUserInteractor
import com.syvario.chatme.viewability.mapper.TrackResult.TrackEvent
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import com.syvario.network.domain.IsNetworkAvailableInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * `backgroundDispatcher` defaults to `Dispatchers.IO` and goes to `BaseViewModel`. The work below
 * passes it explicitly, except the re-post in `onResume`.
 */
@HiltViewModel
class InfluencerPostsViewModel @Inject constructor(
    private val getInfluencerWithBounds: GetInfluencerWithBoundsInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    private val imageSizeDensity: ImageSizeDensity,
    private val getCurrentUser: GetCurrentUserInteractor,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor), Consume by SingletonConsume(),
    ScreenName<PageName> by ViewModelScreenName(
        PageName.INFLUENCERS_SECTION
    ), ConnectionRestoreLostUIHandler {


    companion object {
        /**
         * Milliseconds that `showAnimationCard` waits before posting `ShowCardAnimation`.
         */
        private const val RESUME_ANIMATION_DELAY = 300L
    }

    /**
     * Starts as `Idle`. `postOn` writes it everywhere except `loadMore`, which uses
     * `compareAndSet` to claim `LoadingMore`.
     */
    private val localState = MutableStateFlow<InfluencerPostsViewState>(InfluencerPostsViewState.Idle)
    val state: StateFlow<InfluencerPostsViewState> = localState

    /**
     * Built with default arguments, so it keeps no replay and an effect emitted while nothing
     * collects is not delivered later.
     */
    private val localEffects = MutableSharedFlow<InfluencerPostsViewEffect>()
    val effects: SharedFlow<InfluencerPostsViewEffect> = localEffects

    /**
     * Stays null until `getCurrentUserId` succeeds and keeps its last value if a later lookup
     * fails. It is sent with every page request, and `onResume` restarts loading while it is still
     * null or empty.
     */
    private var userId: String? = null

    /**
     * Overwritten on every `fetchInfluencerPosts` call. It is reused when the connection returns
     * in `Idle` or `Loading`, and it gates the restart in `onResume`.
     */
    private var isOnBoardingCompleted = false


    override var actionsOnConnectionLost: (() -> Unit)? = { executeOnConnectionLost() }
    override var actionsOnConnectionRestored: (() -> Unit)? = { executeOnConnectionRestored() }
    override var actionsOnRetry: (() -> Unit)? = { executeOnRetry() }

    /**
     * Holds the latest `forceStart` coroutine so `onResume` can cancel it before starting again.
     * `forceStart` itself replaces it without cancelling the previous job.
     */
    private var forceStartJob: Job? = null

    private fun executeOnConnectionLost() {
        launch(backgroundDispatcher) {
            // Nothing is on screen in `Idle` or `Loading`, so the full no-internet effect is used.
            // When posts are shown, only a snackbar is raised. `Empty` and `Error` get nothing.
            when (state.value) {
                InfluencerPostsViewState.Idle,
                InfluencerPostsViewState.Loading -> {
                    postOn(InfluencerPostsViewEffect.NoInternet, localEffects)
                }
                is InfluencerPostsViewState.WithInfluencerPosts,
                is InfluencerPostsViewState.LoadingMore -> {
                    postOn(InfluencerPostsViewEffect.ShowConnectionSnackbarError, localEffects)
                }
                else -> {
                    //NO-OP
                }
            }
        }
    }

    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            // `Empty` and `Error` restart from scratch. `Idle` and `Loading` go back through
            // `fetchInfluencerPosts`, which can send the session event again and is guarded by
            // `ifNotConsumed`. A stalled `LoadingMore` retries the next page with `retry = true`.
            // `WithInfluencerPosts` needs no reload.
            when (state.value) {
                InfluencerPostsViewState.Empty,
                is InfluencerPostsViewState.Error -> {
                    forceStart()
                }
                InfluencerPostsViewState.Idle,
                InfluencerPostsViewState.Loading -> {
                    fetchInfluencerPosts(isOnBoardingCompleted)
                }
                is InfluencerPostsViewState.LoadingMore -> {
                    getInfluencerPosts(fromStart = false, retry = true)
                }
                else -> {
                    //NO-OP
                }
            }
            // Runs after the `when`. In the `LoadingMore` case that is only once the suspending
            // page request has returned, while `forceStart` returns at once because it launches
            // its own coroutine.
            postOn(InfluencerPostsViewEffect.HideConnectionWarning, localEffects)
        }
    }

    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            // A left result posts `NoInternet`; any right result hands over to
            // `onConnectionRestored`.
            isNetworkAvailable(Unit).either({
                postOn(InfluencerPostsViewEffect.NoInternet, localEffects)
            }) {
                onConnectionRestored()
            }
        }
    }

    fun fetchInfluencerPosts(landingCompleted: Boolean, deeplink: String? = null) {
        // The start-session event is sent only when there is no deeplink or the deeplink points at
        // the site root.
        if (deeplink.isNullOrEmpty() || isDeepLinkRoot(deeplink)) {
            sendFirstTimeStartSessionEvent(pageName)
        }
        isOnBoardingCompleted = landingCompleted
        ifNotConsumed { forceStart() }
    }

    private fun isDeepLinkRoot(link: String?): Boolean {
        val cleanedLink = link?.removePrefix("http://")
            ?.removePrefix("https://")
            ?.removePrefix("exampleapp://")
            ?.removePrefix("qa-web.example")
            ?.removePrefix("dev-web.example")
            ?.removePrefix("www.example")
        // Accepts an empty path, "/", or a single language segment with or without a trailing
        // slash. A null link yields false, because neither the null-safe `isEmpty` check nor any
        // equality matches.
        return cleanedLink?.isEmpty() == true ||
            cleanedLink == "/" ||
            cleanedLink == "/${Language.ES.value}" ||
            cleanedLink == "/${Language.EN.value}" ||
            cleanedLink == "/${Language.ES.value}/" ||
            cleanedLink == "/${Language.EN.value}/"
    }

    fun forceStart() {
        forceStartJob = launch(backgroundDispatcher) {
            // `Loading` is posted first so the connection callbacks see a load in progress. The
            // user id is fetched next so the first request carries it.
            postOn(InfluencerPostsViewState.Loading, localState)
            getCurrentUserId()
            getInfluencerPosts(fromStart = true, retry = false)
        }
    }

    /**
     * `fromStart` is true only for the first page. Failures on later pages are marked as
     * pagination errors, so connection problems there show a snackbar instead of a full-screen
     * effect.
     */
    private suspend fun getInfluencerPosts(fromStart: Boolean, retry: Boolean = false) {
        getInfluencerWithBounds(
            GetInfluencerWithBoundsInteractor.Request(
                PaginationParams(
                    fromStart = fromStart,
                    retry = retry
                ), userId
            )
        ).either(
            fnR = { influencersWithBounds ->
                val postUi = influencersWithBounds.map { it.toUi(imageSizeDensity) }
                getStateOnSuccess(postUi)
            },
            fnL = { getStateOnFailure(it, isPaginationError = !fromStart) }
        )
    }

    private suspend fun getCurrentUserId() {
        // On failure `userId` is left untouched, so a request can go out with null or with an
        // earlier id.
        getCurrentUser(GetCurrentUserInteractor.Request(false)).either(
            fnL = {
                // no op
            },
            fnR = { user ->
                userId = user.id
            }
        )
    }

    /**
     * Reads the state when its own coroutine runs, not when the request finished.
     */
    private fun getStateOnSuccess(uiProducts: List<InfluencerPostUiModel>) {
        launch(backgroundDispatcher) {
            // `LoadingMore` appends the new page; every other state replaces the list. For
            // example, 20 shown posts plus a page of 10 become 30 items. An empty first page still
            // yields `WithInfluencerPosts` with an empty list; `Empty` comes only from
            // `ElementNotFound`.
            when (val currentState = state.value) {
                is InfluencerPostsViewState.LoadingMore -> {
                    val influencerPosts = currentState.influencerPosts
                    postOn(
                        InfluencerPostsViewState.WithInfluencerPosts(
                            influencerPosts + uiProducts.toListItems()
                        )
                    , localState)
                }
                is InfluencerPostsViewState.WithInfluencerPosts,
                is InfluencerPostsViewState.Error,
                is InfluencerPostsViewState.Empty,
                is InfluencerPostsViewState.Idle,
                is InfluencerPostsViewState.Loading -> {
                    postOn(
                        InfluencerPostsViewState.WithInfluencerPosts(uiProducts.toListItems())
                    , localState)
                }
            }
            // Called only after a successful page has been posted.
            consume()
        }
    }

    private fun getStateOnFailure(failure: Failure, isPaginationError: Boolean = false) {
        launch(backgroundDispatcher) {
            // The listed failures replace the screen with an error carrying `failure.reason`.
            // `ElementNotFound` depends on what is shown. `CustomFailure` only posts effects and
            // leaves the state as is, so a connection failure during paging stays in `LoadingMore`
            // until the connection-restored callback retries it.
            when (failure) {
                is Failure.Unknown,
                is Failure.Unauthorized,
                is Failure.Forbidden,
                is Failure.AlreadyExist,
                is Failure.InternalServerError,
                is Failure.MalformedEntity,
                is Failure.UnableToRead,
                is Failure.UnableToWrite,
                is Failure.GenericFailure,
                is Failure.Security -> {
                    postOn(
                        InfluencerPostsViewState.Error(TextWrapper(text = failure.reason))
                    , localState)
                }
                is Failure.ElementNotFound -> {
                    getNewStateWhenElementNotFound(state.value)
                }
                is CustomFailure -> {
                    onGenericError(failure, isPaginationError)
                }
            }
        }
    }

    private fun getNewStateWhenElementNotFound(currentState: InfluencerPostsViewState) {
        launch(backgroundDispatcher) {
            // With nothing shown, a missing element means the feed is `Empty`. With posts shown,
            // the list is kept, and leaving `LoadingMore` lets later `loadMore` calls run again.
            when (currentState) {
                is InfluencerPostsViewState.Idle, is InfluencerPostsViewState.Empty, is InfluencerPostsViewState.Loading, is InfluencerPostsViewState.Error -> {
                    postOn(InfluencerPostsViewState.Empty, localState)
                }
                is InfluencerPostsViewState.WithInfluencerPosts -> {
                    postOn(currentState, localState)
                }
                is InfluencerPostsViewState.LoadingMore -> {
                    postOn(InfluencerPostsViewState.WithInfluencerPosts(currentState.influencerPosts), localState)
                }
            }
        }
    }

    private fun onGenericError(failure: CustomFailure, isPaginationError: Boolean = false) {
        // Only connection failures produce an effect; any other `CustomFailure` is ignored here.
        if (failure is CustomFailure.ConnectionFailure) {
            launch(backgroundDispatcher) {
                if (isPaginationError) {
                    postOn(InfluencerPostsViewEffect.ShowConnectionSnackbarError, localEffects)
                } else {
                    postOn(handleConnectionStatus(failure), localEffects)
                }
            }
        }
    }

    private fun handleConnectionStatus(failure: CustomFailure.ConnectionFailure): InfluencerPostsViewEffect {
        // Maps the two connection failure kinds to their full-screen effects.
        return when (failure) {
            is CustomFailure.ConnectionFailure.NoInternet -> {
                InfluencerPostsViewEffect.NoInternet
            }
            is CustomFailure.ConnectionFailure.TimeOut -> {
                InfluencerPostsViewEffect.Timeout
            }
        }
    }

    fun loadMore(retry: Boolean = false) {
        launch(backgroundDispatcher) {
            // Paging starts only from a shown list. `LoadingMore` is ignored, so a page request
            // already running is never duplicated.
            when (val currentState = state.value) {
                is InfluencerPostsViewState.LoadingMore,
                is InfluencerPostsViewState.Idle,
                is InfluencerPostsViewState.Error,
                is InfluencerPostsViewState.Empty,
                is InfluencerPostsViewState.Loading -> {
                    //no-op
                }

                is InfluencerPostsViewState.WithInfluencerPosts -> {
                    // When several `loadMore` calls race from the same list, only the one whose
                    // `compareAndSet` succeeds moves to `LoadingMore` and fires the request; the
                    // others do nothing.
                    if (localState.compareAndSet(
                            currentState,
                            InfluencerPostsViewState.LoadingMore(currentState.influencerPosts)
                        )
                    ) {
                        getInfluencerPosts(fromStart = false, retry = retry)
                    }
                }
            }
        }
    }

    /**
     * Posts the navigation effect, then sends the image click event. `onStartButtonItemClick` does
     * exactly the same.
     */
    fun onBoundItemClick(item: InfluencerPostUiModel, position: Int = 0) {
        handleVisualInteractionItem(item, position)
        AnalyticsHub.sendEvent(BH2Event.InfluencerInspirationalImageClick(item.post.id))
    }

    fun onStartButtonItemClick(item: InfluencerPostUiModel, position: Int = 0) {
        handleVisualInteractionItem(item, position)
        AnalyticsHub.sendEvent(BH2Event.InfluencerInspirationalImageClick(item.post.id))
    }

    private fun handleVisualInteractionItem(item: InfluencerPostUiModel, position: Int) {
        // Pairs the influencer id with the post id so the visual search screen knows both the
        // source post and the screen it was opened from.
        launchAndPost(localEffects, backgroundDispatcher) {
            InfluencerPostsViewEffect.NavigateToVisualSearch(
                item.post.url,
                position,
                pageName,
                InfluencerIdentifiers(
                    item.influencer.id,
                    item.post.id
                )
            )
        }
    }

    fun onMoreOptionsClick(post: InfluencerPostUiModel) {
        launchAndPost(localEffects, backgroundDispatcher) {
            InfluencerPostsViewEffect.ShowMoreOptionsDialog(post)
        }
    }

    /**
     * Each event's content must be an `Event` for the cast to succeed.
     */
    fun sendDisplayEvents(listOfEvents: List<TrackEvent>) {
        launch(backgroundDispatcher) {
            listOfEvents.forEach { event ->
                AnalyticsHub.sendEvent(event.content as Event)
            }
        }
    }

    /**
     * Waits `RESUME_ANIMATION_DELAY` (300 ms) before asking the view to animate the card.
     */
    fun showAnimationCard() {
        launch(backgroundDispatcher) {
            delay(RESUME_ANIMATION_DELAY)
            postOn(InfluencerPostsViewEffect.ShowCardAnimation, localEffects)
        }
    }

    fun onReportPostClick(influencerPost: InfluencerPostUiModel) {
        // The report event is sent on the calling thread before the dialog effect is posted.
        AnalyticsHub.sendEvent(
            BH2Event.ReportInfluencerCard(
                influencerPost.post.id,
                influencerPost.influencer.instagramHandler,
                influencerPost.post.publishedAt.postDate
            )
        )
        launchAndPost(localEffects, backgroundDispatcher) {
            InfluencerPostsViewEffect.ShowReportResultDialog
        }
    }

    fun onOnboardingView() {
        AnalyticsHub.sendEvent(BH2Event.OnBoardingView)
    }

    fun onResume() {
        // After onboarding with no user id yet, any pending start is cancelled and loading
        // restarts, so the requests carry an id once one is available. Otherwise a shown list is
        // posted again, on the base class's default dispatcher rather than `backgroundDispatcher`.
        if (isOnBoardingCompleted && userId.isNullOrEmpty()) {
            forceStartJob?.cancel()
            forceStart()
        } else {
            (state.value as? InfluencerPostsViewState.WithInfluencerPosts)?.let {
                launchAndPost(localState) {
                    it
                }
            }
        }
    }

    fun onProfileClick(influencerPost: InfluencerPostUiModel) {
        // The navigation effect is posted from a launched coroutine while the analytics event is
        // sent right away, so the event can go out first.
        launchAndPost(localEffects, backgroundDispatcher) {
            InfluencerPostsViewEffect.NavigateToInfluencerProfile(influencerPost.influencer.id)
        }
        AnalyticsHub.sendEvent(
            BH2Event.InfluencerProfileClick(
                influencerPost.influencer.id,
                influencerPost.influencer.instagramHandler
            )
        )
    }
}
