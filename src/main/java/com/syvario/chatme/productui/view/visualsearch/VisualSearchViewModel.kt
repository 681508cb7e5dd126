/*
 * Tracks whether the visual search screen can go online as a state flow, and sends one-off
 * navigation requests as a shared flow. Retry taps and connectivity changes reach the private
 * handlers wired into the interface callback properties. Each handler launches on the background
 * dispatcher and posts Ready or NoInternet into the same state. Camera and gallery taps only send
 * analytics events, while a search bar tap emits a navigation effect. Calling start() sends the
 * session-start and page-view events for this page.
 */
package com.syvario.chatme.productui.view.visualsearch

import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ConnectivityListener
import com.syvario.androidbase.view.OnConnectivityListener
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.chatme.networkui.ConnectionChangeUIHandler
import com.syvario.core.utils.ConnectivityState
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
class VisualSearchViewModel @Inject constructor(
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor),
    ScreenName<PageName> by ViewModelScreenName(PageName.VISUAL_SEARCH_RESULTS),
    GalleryEventSender,
    ConnectivityListener by OnConnectivityListener(),
    ConnectionChangeUIHandler {

    /**
     * Begins as Ready, so the screen shows as online until a retry or a connectivity change posts
     * otherwise.
     */
    private val localState = MutableStateFlow<VisualSearchViewState>(VisualSearchViewState.Ready)
    val state: StateFlow<VisualSearchViewState> = localState

    /**
     * No replay is configured, so an effect emitted while nothing collects is not kept for a later
     * collector.
     */
    private val localEffects = MutableSharedFlow<VisualSearchViewEffect>()
    val effects: SharedFlow<VisualSearchViewEffect> = localEffects

    /**
     * Function references bind the interface callbacks to this class's private handlers below.
     */
    override var actionsOnRetry: (() -> Unit)? = ::executeOnRetry
    override var actionsOnConnectionChange: ((ConnectivityState) -> Unit)? = ::executeOnConnectionChange

    // Any successful network check shows the ready state; a failure shows the no-internet state.
    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            isNetworkAvailable(Unit).map {
                postOn(VisualSearchViewState.Ready, localState)
            }.mapLeft {
                postOn(VisualSearchViewState.NoInternet, localState)
            }
        }
    }

    private fun executeOnConnectionChange(connectivityState: ConnectivityState) {
        launch(backgroundDispatcher) {

            // Only CONNECTED gives Ready; DISCONNECTED and any other state fall back to
            // NoInternet.
            val state = when (connectivityState) {
                ConnectivityState.CONNECTED -> VisualSearchViewState.Ready
                ConnectivityState.DISCONNECTED -> VisualSearchViewState.NoInternet
                else -> VisualSearchViewState.NoInternet
            }
            postOn(state, localState)
        }
    }

    fun start() {
        sendFirstTimeStartSessionEvent(pageName)
        AnalyticsHub.sendEvent(Event.BH2Event.PageView(pageName, null))
    }

    fun onSearchBarClick() {
        // Navigation goes out as an effect rather than a state change, so it is not replayed to
        // new state observers the way the current state is.
        launchAndPost(
            localEffects,
            backgroundDispatcher
        ) { VisualSearchViewEffect.NavigateToTextSearch }
    }

    fun onCameraButtonClick() {
        sendOpenCameraEvent()
    }

    fun onGalleryButtonClick() {
        sendOpenGalleryEvent()
    }

}
