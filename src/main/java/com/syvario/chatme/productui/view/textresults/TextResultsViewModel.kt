/*
 * Drives the textual search results screen. On initialization it sends analytics, posts a Starting
 * state with the incoming filter and emits a ShowScreen effect once per consumption cycle,
 * carrying that filter and the normalized tab. The navigation data saved during that first start
 * is then reused by toolbar clicks and end-of-search events. Until it is saved, toolbar clicks
 * emit nothing and end-of-search events carry a null source screen. The view observes state as a
 * StateFlow and gets one-shot actions through a SharedFlow.
 */
package com.syvario.chatme.productui.view.textresults

import androidx.annotation.VisibleForTesting
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.ChipName
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.navigation.NavigationConstants.TextSearchType
import com.syvario.chatme.product.model.ProductFilter
import com.syvario.chatme.productui.navigation.TextResultNavigationData
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import com.syvario.keychain.model.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TextResultsViewModel @Inject constructor(
    handleSessionExpiresInteractor: HandleSessionExpiresInteractor,
) : BaseViewModel(handleSessionExpiresInteractor = handleSessionExpiresInteractor),
    Consume by SingletonConsume(),
    ScreenName<PageName> by ViewModelScreenName(PageName.TEXTUAL_SEARCH_RESULTS) {

    companion object {
        /**
         * Stands in for a missing search text when navigating back to the text search, and is the
         * last argument of every TextSent event.
         */
        private const val EMPTY = ""
    }

    /**
     * Assigned only inside the not-consumed branch of start, so it stays null if start received
     * null data.
     */
    private var navigationData: TextResultNavigationData? = null

    /**
     * Starts as Empty with the default flag, so collectors have a value before start posts
     * anything.
     */
    private val localState = MutableStateFlow<TextResultsViewState>(
        TextResultsViewState.Empty(isDefaultFilter = true)
    )
    val state: StateFlow<TextResultsViewState> = localState

    /**
     * Created with no replay, so an effect emitted while nothing collects is not delivered later.
     */
    private val localEffects = MutableSharedFlow<TextResultsViewEffect>()
    val effects: SharedFlow<TextResultsViewEffect> = localEffects

    /**
     * Only read here to fill the Starting state's isDefaultFilter flag, which is not taken from
     * the navigation's filter.
     */
    private var currentFilter: ProductFilter = ProductFilter.defaultFilter()

    private fun start(textResultNavigationData: TextResultNavigationData?) {
        sendFirstTimeStartSessionEvent(pageName)
        // With null navigation data nothing is posted: no state change and no effect.
        launch(backgroundDispatcher) {
            textResultNavigationData?.let {
                postOn(
                    TextResultsViewState.Starting(
                        currentFilter.isDefault(),
                        productFilter = it.productFilter
                    ),
                    localState
                )
                // Show the screen only once per consumption cycle
                ifNotConsumed {
                    // Stored before the effect lambda runs, so the navigationData!! read inside it
                    // sees this value.
                    navigationData = it
                    launchAndPost(localEffects, backgroundDispatcher) {
                        TextResultsViewEffect.ShowScreen(
                            it.productFilter,
                            handleTabSelected(
                                navigationData!!.tabSelected
                            )
                        )
                    }
                    consume()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleTabSelected(textSearchType: TextSearchType) = when (textSearchType) {
        TextSearchType.PRODUCT,
        TextSearchType.NONE -> TextSearchType.PRODUCT
        TextSearchType.DISCOVERY -> TextSearchType.DISCOVERY
    }

    fun onViewInitialize(textResultNavigationData: TextResultNavigationData?) {
        start(textResultNavigationData)
        // The page view is sent on every call, even when the navigation data is null.
        AnalyticsHub.sendEvent(Event.BH2Event.PageView(PageName.TEXTUAL_SEARCH_RESULTS, null))
    }

    fun onToolbarClick() {
        // Does nothing until start has stored navigation data.
        navigationData?.let {
            launchAndPost(localEffects, backgroundDispatcher) {
                TextResultsViewEffect.NavigateToTextSearch(
                    it.productFilter.searchText ?: EMPTY
                )
            }
        }
    }

    fun onTextSent(text: String, textSearchType: TextSearchType) {
        // Picks the analytics chip from the tab: PRODUCT and NONE give PRODUCTS, and DISCOVERY
        // gives INSPIRATIONAL.
        val inspirational = when (textSearchType) {
            TextSearchType.PRODUCT,
            TextSearchType.NONE -> ChipName.PRODUCTS

            TextSearchType.DISCOVERY -> ChipName.INSPIRATIONAL
        }
        AnalyticsHub.sendEvent(
            Event.BH2Event.TextSent(
                text, PageName.TEXTUAL_SEARCH, SearchType.TEXTUAL,
                inspirational,
                EMPTY
            )
        )
    }

    /**
     * The id string is wrapped in UUID. The source screen is null when no navigation data was
     * stored.
     */
    fun onSearchEnd(searchId: String) {
        AnalyticsHub.sendEvent(
            Event.BH2Event.EndSearch(UUID(searchId), navigationData?.sourceScreenName, SearchType.TEXTUAL)
        )
    }
}
