/*
 * Drives the discovery search screen by loading discovery topics, turning them into screen states,
 * and sending one-time view effects. onViewInitialized stores the tab name and calls start, which
 * posts Starting and then Loading, fetches the topics and maps them to UI models. The result then
 * goes to either getStateOnSuccess or getStateOnFailure. Connection-restore and retry callbacks
 * rerun start when the screen has no loaded topics yet. Media-picker clicks become launch or
 * chooser effects, and tab selections and granted permissions are reported to analytics.
 */
package com.syvario.chatme.discoveryui.view.search

import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.utils.PermissionHelper
import com.syvario.androidbase.utils.TextWrapper
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.chatme.discovery.domain.GetDiscoveryTopicsInteractor
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewEffect.ConfigureTabLayoutListener
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewEffect.HideConnectionWarning
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewEffect.LaunchIntent
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewEffect.NavigateToTextSearch
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewEffect.RemoveTabLayoutListener
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.Empty
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.Error
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.Idle
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.Loading
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.NoInternet
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.Starting
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.Timeout
import com.syvario.chatme.discoveryui.view.search.DiscoverySearchViewState.WithTags
import com.syvario.chatme.discoveryui.view.search.adapter.DiscoveryTopicUI
import com.syvario.chatme.discoveryui.view.search.adapter.toUI
import com.syvario.chatme.networkui.ConnectionRestoreUIHandler
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.pagination.models.PaginationParams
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
class DiscoverySearchViewModel @Inject constructor(
    private val getTags: GetDiscoveryTopicsInteractor,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(backgroundDispatcher), ConnectionRestoreUIHandler,
    Consume by SingletonConsume(), PermissionHelper,
    GalleryEventSender,
    ScreenName<PageName> by ViewModelScreenName<PageName>(PageName.SEARCH_SECTION) {

    /**
     * Written only by onViewInitialized and read when a successful load builds WithTags, so a
     * reload reuses the last tab name given.
     */
    private var tabName: String? = null

    /**
     * Starts as Empty, one of the states that lets a restored connection trigger a reload; state
     * exposes it read-only.
     */
    private val localState = MutableStateFlow<DiscoverySearchViewState>(Empty)
    val state: StateFlow<DiscoverySearchViewState> = localState

    /**
     * Created with no replay, so an effect posted while nothing is collecting is not delivered to
     * a later collector.
     */
    private val localEffects = MutableSharedFlow<DiscoverySearchViewEffect>()
    val effects: SharedFlow<DiscoverySearchViewEffect> = localEffects

    /**
     * Both handlers are references to private methods, so the connection-restore interface can run
     * them without exposing them.
     */
    override var actionsOnConnectionRestored: (() -> Unit)? = ::executeOnConnectionRestored

    override var actionsOnRetry: (() -> Unit)? = ::executeOnRetry

    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            val value = state.value
            // Reloads only while no topics are shown; in WithTags or Idle the loaded tags are
            // kept, but the connection warning is hidden in every case.
            if (value is Error || value == Empty || value == Starting || value == NoInternet || value == Timeout || value == Loading)
                start()
            postOn(HideConnectionWarning, localEffects)
        }
    }

    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            // A failed availability check posts NoInternet; a successful one goes through the
            // handler's onConnectionRestored path instead of calling start directly.
            isNetworkAvailable(Unit)
                .fold(
                    ifLeft = { postOn(NoInternet, localState) },
                    ifRight = { onConnectionRestored() })
        }
    }

    private fun start() {
        launch(backgroundDispatcher) {
            // Starting and Loading are posted back to back, and because StateFlow keeps only the
            // latest value, a collector may see only Loading.
            postOn(Starting, localState)
            postOn(Loading, localState)
            // The topics are mapped to UI models before the fold, so the success handler always
            // receives DiscoveryTopicUI items and any failure skips the mapping.
            getTags(GetDiscoveryTopicsInteractor.Request(PaginationParams.default()))
                .map { response -> response.topics.map { it.toUI() } }
                .fold(
                    ::getStateOnFailure,
                    ::getStateOnSuccess
                )
        }
    }

    fun onViewInitialized(tabName: String? = null) {
        // Stored before start so a later success passes it as selectedTabName; null is passed through
        // unchanged.
        this.tabName = tabName
        start()
    }

    private fun getStateOnSuccess(topics: List<DiscoveryTopicUI>) {
        launch(backgroundDispatcher) {
            // RemoveTabLayoutListener is posted before the tag state and
            // ConfigureTabLayoutListener after it, so the tab listener is only configured once the
            // new topics are in the state.
            postOn(RemoveTabLayoutListener, localEffects)

            // Every current state leads to the same WithTags, and because this when covers every
            // state, adding a new state type stops the build until it is handled here.
            val newState = when (state.value) {
                is Starting, is Empty, is NoInternet, is Timeout,
                is Loading, is Error, is Idle, is WithTags -> WithTags(tags = topics, selectedTabName = tabName)
            }

            postOn(newState, localState)
            postOn(Idle, localState)
            postOn(ConfigureTabLayoutListener(topics), localEffects)
        }
    }

    private fun getStateOnFailure(failure: Failure) {
        launch(backgroundDispatcher) {
            // Server, storage, security and unknown failures become Error carrying failure.reason,
            // while CustomFailure is sent on to onGenericError to pick a connection state.
            when (failure) {
                is Failure.Unauthorized, is Failure.Forbidden, is Failure.AlreadyExist,
                is Failure.InternalServerError, is Failure.Unknown, is Failure.MalformedEntity,
                is Failure.UnableToRead, is Failure.UnableToWrite, is Failure.GenericFailure,
                is Failure.ElementNotFound, is Failure.Security -> {
                    postOn(
                        Error(
                            TextWrapper(
                                text = failure.reason
                            )
                        ), localState
                    )
                }
                is CustomFailure -> onGenericError(failure)
            }
        }
    }

    private fun onGenericError(failure: CustomFailure) {
        launch(backgroundDispatcher) {
            // Only the two connection failures are handled: NoInternet posts NoInternet, and
            // TimeOut posts Timeout.
            when (failure) {
                is CustomFailure.ConnectionFailure.NoInternet -> postOn(NoInternet, localState)
                is CustomFailure.ConnectionFailure.TimeOut -> postOn(Timeout, localState)
            }
        }
    }

    fun onSearchBarClick() {
        // The value returned by the block, here NavigateToTextSearch, is what gets posted to
        // effects.
        launchAndPost(localEffects, backgroundDispatcher) {
            NavigateToTextSearch
        }
    }

    fun onTabSelected(position: Int, tag: String) {
        // Runs on the caller's thread with the position and tag exactly as given, and it does not
        // change the state.
        AnalyticsHub.sendEvent(Event.BH2Event.InspirationalSearch(tag, position, SearchType.INSPIRATIONAL))
    }

    fun onPickMediaClick(availableIntents: List<AppItem>) {
        launch(backgroundDispatcher) {
            // A single app is launched directly; with several the user picks one
            when (availableIntents.size) {
                // With no matching apps nothing is posted, so the click has no visible effect.
                0 -> Unit
                1 -> postOn(LaunchIntent(availableIntents.first()), localEffects)
                else -> postOn(DiscoverySearchViewEffect.ShowMediaAppChooser, localEffects)
            }
        }
    }

    fun onGrantedPermissions(permissions: List<String>) {
        // The two checks are independent, so a list holding every camera and gallery permission
        // sends both events.
        if (permissions.containsAll(cameraPermissions)) {
            sendGrantedCameraPermissionEvent()
        }
        if (permissions.containsAll(pickImagePermissions)) {
            sendGrantedGalleryPermissionEvent()
        }
    }
}
