/*
 * Routes the home screen's one-shot UI actions through the effect flow: navigation data from an
 * intent becomes a tab choice plus a destination effect, while permission failures, picked images
 * and a fallback tab become effects of their own. Navbar clicks and first-run setup are reported
 * to AnalyticsHub, and the session is deleted when the screen is destroyed. Every handler except
 * onNavigationItemClick emits from a coroutine on backgroundDispatcher. The state flow is exposed,
 * but this class never moves it past StandBy.
 */
package com.syvario.chatme.view.home

import android.net.Uri
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.NavigationTab
import com.syvario.androidbase.utils.toPageName
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.NavbarEvent
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.domain.AppAlreadySetupInteractor
import com.syvario.chatme.navigation.HomeIntentHandler
import com.syvario.core.functional.Either
import com.syvario.keychain.domain.DeleteSessionInteractor
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val deleteSessionInteractor: DeleteSessionInteractor,
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
    private val appAlreadySetupInteractor: AppAlreadySetupInteractor,
    backgroundDispatcher: CoroutineDispatcher
) : BaseViewModel(backgroundDispatcher, handleSessionExpiresInteractor) {


    private val localState = MutableStateFlow<SearchViewState>(SearchViewState.StandBy)
    val state:StateFlow<SearchViewState> = localState
    /**
     * Created with no replay, so a collector that subscribes after an emission never sees that
     * effect.
     */
    private val localEffect = MutableSharedFlow<SearchViewEffect>()
    val effect: SharedFlow<SearchViewEffect> = localEffect


    fun navigationData(homeNavigationData: HomeIntentHandler.HomeNavigationData?) {
        // The setup check and the navigation handling run inside one coroutine, so the first-run
        // check starts before any navigation effect is posted.
        launch(backgroundDispatcher) {
            handleFirstTimeInstallation()
            handleNavigationData(homeNavigationData)
        }
    }

    /**
     * For non-null data, four effects are posted in this order: remove listener, selected tab,
     * destination, configure listener. For null data, only the configure-listener effect is
     * posted.
     */
    private suspend fun handleNavigationData(textResultNavigationData: HomeIntentHandler.HomeNavigationData?) {
        textResultNavigationData?.let {
            // Removing the navigation listener before the tab and destination effects, and
            // restoring it at the end, keeps these effects inside that window.
            postOn(SearchViewEffect.RemoveNavigationListener, localEffect)
            handleTabSelectedByNavigationData(textResultNavigationData)
            // The `when` must cover every navigation data subtype because it is used as an
            // expression. Adding a subtype stops compilation until it is mapped to an effect here.
            val effect = when(it) {
                is HomeIntentHandler.HomeNavigationData.ProductDetail ->
                    SearchViewEffect.ProductDetail(it.productId, it.searchId)
                is HomeIntentHandler.HomeNavigationData.Search ->
                    SearchViewEffect.Search(it.id, it.type)
                is HomeIntentHandler.HomeNavigationData.VisualSearchImage ->
                    SearchViewEffect.VisualResultsImage(it.id, it.selectedBoundIndex)
                is HomeIntentHandler.HomeNavigationData.VisualSearchProduct ->
                    SearchViewEffect.VisualResultsProduct(it.id, it.productImageIndex, it.selectedBoundIndex)
                is HomeIntentHandler.HomeNavigationData.Discovery ->
                    SearchViewEffect.Discovery(it.selectedTabName)
                is HomeIntentHandler.HomeNavigationData.InfluencerProfile ->
                    SearchViewEffect.InfluencerProfile(it.instagramHandler)
                is HomeIntentHandler.HomeNavigationData.VisualSearchInfluencer ->
                    SearchViewEffect.VisualResultsInfluencer(it.postId, it.selectedBoundIndex)
            }
            postOn(effect, localEffect)
        }
        postOn(SearchViewEffect.ConfigureNavigationListener, localEffect)
    }

    // A failure means the app was not set up yet, so the registration counts as completed now
    private fun handleFirstTimeInstallation() {
        // This runs in its own coroutine, so the caller does not wait for the setup check before
        // handling navigation data.
        launch(backgroundDispatcher) {
            val result = appAlreadySetupInteractor(Unit)
            when (result) {
                is Either.Right -> return@launch
                is Either.Left -> AnalyticsHub.sendEvent(Event.BH2Event.CompleteRegistration)
            }
        }
    }

    private suspend fun handleTabSelectedByNavigationData(textResultNavigationData: HomeIntentHandler.HomeNavigationData) {
        // For example, InfluencerProfile or VisualSearchInfluencer selects DISCOVERY, while
        // ProductDetail or Search falls to SEARCH.
        val effect = when(textResultNavigationData) {
            is HomeIntentHandler.HomeNavigationData.InfluencerProfile,
            is HomeIntentHandler.HomeNavigationData.VisualSearchInfluencer ->
                SearchViewEffect.LayoutSelected(NavigationTab.DISCOVERY)
            else -> SearchViewEffect.LayoutSelected(NavigationTab.SEARCH)
        }
        postOn(effect, localEffect)
    }

    fun onPickImagePermissionsError() {
        launch(backgroundDispatcher) {
            postOn(SearchViewEffect.PermissionMessage(PermissionsRequired.StoragePermissionsRequired), localEffect)
        }
    }

    fun onTakePhotoPermissionsError() {
        launch(backgroundDispatcher) {
            postOn(SearchViewEffect.PermissionMessage(PermissionsRequired.CameraPermissionsRequired), localEffect)
        }
    }

    fun onGetPhotoData(uri: Uri?, request: ImagePickerIntentHelper.RequestLocation) {
        // Nothing is posted when the request has no page name. A null uri is passed through
        // unchanged to VisualResults.
        request.toPageName()?.let {
            launchAndPost(localEffect, backgroundDispatcher) {
                SearchViewEffect.VisualResults(uri, request, it)
            }
        }
    }

    fun onLastRootElementNotHomeServed() {
        launchAndPost(localEffect, backgroundDispatcher) {
            SearchViewEffect.LayoutSelected(NavigationTab.DISCOVERY)
        }
    }

    fun onNavigationItemClick(pageName: PageName?, navigationTab: NavigationTab) {
        // DEFAULT and DISCOVERY both report HOME. Since this `when` is exhaustive over the enum,
        // adding a tab requires choosing its event here.
        val navbarEvent = when(navigationTab) {
            NavigationTab.SEARCH -> {
                NavbarEvent.SEARCH
            }
            NavigationTab.DEFAULT,
            NavigationTab.DISCOVERY -> {
                NavbarEvent.HOME
            }
        }
        AnalyticsHub.sendEvent(Event.BH2Event.NavbarClick(pageName, navbarEvent))
    }

    fun onDestroy() {
        launch(backgroundDispatcher) {
            // The Unit argument means the session is deleted with no input, and the result is not
            // examined.
            deleteSessionInteractor(Unit)
        }
    }

}
