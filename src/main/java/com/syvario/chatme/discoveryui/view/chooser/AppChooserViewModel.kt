/*
 * Holds the app chooser screen's state and one-off effects, and sends gallery analytics events.
 * start must run first: it sends a first-session event and posts a WithApps state with the given
 * list on the background dispatcher. onAppSelected then sends a camera or gallery event, looks the
 * picked item up in that state and emits an AppSelected effect for the match.
 */
package com.syvario.chatme.discoveryui.view.chooser

import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.models.AppItemType
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.keychain.domain.HandleSessionExpiresInteractor

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class AppChooserViewModel @Inject constructor(
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    backgroundDispatcher: CoroutineDispatcher,
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor), ScreenName<PageName> by ViewModelScreenName(PageName.SEARCH_SECTION), GalleryEventSender {
    private val localState = MutableStateFlow<AppChooserViewState>(AppChooserViewState.Idle)
    val state: StateFlow<AppChooserViewState> = localState
    /**
     * This flow has no replay, so a collector gets only effects emitted after it subscribes,
     * unlike the state flow, which always holds the latest value.
     */
    private val localEffects = MutableSharedFlow<AppChooserViewEffect>()
    val effects: SharedFlow<AppChooserViewEffect> = localEffects

    fun start(apps: List<AppItem>) {
        sendFirstTimeStartSessionEvent(pageName)
        launch(backgroundDispatcher) { postOn(AppChooserViewState.WithApps(apps), localState) }
    }

    /**
     * The lookup matches by intent rather than by the item itself and emits the listed entry;
     * while the state is Idle or no intent matches, only the analytics event goes out.
     */
    fun onAppSelected(appItem: AppItem) {
        when (appItem.type) {
            AppItemType.CAMERA -> sendOpenCameraEvent()
            AppItemType.GALLERY -> sendOpenGalleryEvent()
        }

        (state.value as? AppChooserViewState.WithApps)?.apps
            ?.firstOrNull { it.intent == appItem.intent }
            ?.let { launchAndPost(localEffects, backgroundDispatcher) { AppChooserViewEffect.AppSelected(it) } }
    }
}
