/*
 * Drives a search screen by exposing a StateFlow of screen states and a SharedFlow of one-off
 * effects, both fed from text input, chip selection, scrolling, connection changes and button
 * clicks. Under the influencers chip, each keystroke posts Loading at once, and a debounced call
 * starts a cancellable influencer lookup whose result or failure is folded into whatever state is
 * current when it lands. Paging reuses the same lookup after swapping WithSearchResults for
 * LoadingMore. The selected chip position is kept in SavedStateHandle, and each chip carries its
 * own input text. Nearly every step is launched separately on the background dispatcher, so posts
 * from different launches may interleave.
 */
package com.syvario.chatme.searchui.view

import androidx.lifecycle.SavedStateHandle
import com.syvario.androidbase.utils.ImagePickerIntentHelper
import com.syvario.androidbase.utils.toRequestParameter
import com.syvario.androidbase.utils.list.toListItems
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.androidbase.view.ViewModelScreenName
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.ChipName
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.analytics.model.PageName
import com.syvario.chatme.analytics.model.ScreenName
import com.syvario.chatme.analytics.model.SearchType
import com.syvario.chatme.analytics.utils.GalleryEventSender
import com.syvario.chatme.influencers.domain.GetInfluencerListInteractor
import com.syvario.chatme.networkui.ConnectionRestoreLostUIHandler
import com.syvario.chatme.product.domain.GetProductFilterInteractor
import com.syvario.chatme.product.domain.SaveProductFilterInteractor
import com.syvario.chatme.searchui.R
import com.syvario.chatme.searchui.models.Chip
import com.syvario.chatme.searchui.models.ChipUiModel
import com.syvario.chatme.searchui.models.InfluencerSearchResultUiModel
import com.syvario.chatme.searchui.models.fromPosition
import com.syvario.chatme.searchui.models.toSearchResultUI
import com.syvario.chatme.searchui.navigation.TextSearchNavigationData
import com.syvario.chatme.searchui.utils.ErrorType
import com.syvario.chatme.searchui.utils.TextSearchValidationHelper
import com.syvario.core.failure.CustomFailure
import com.syvario.core.failure.Failure
import com.syvario.core.functional.Either
import com.syvario.core.model.ImageSizeDensity
import com.syvario.core.pagination.models.PaginationParams
import com.syvario.network.domain.IsNetworkAvailableInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Doubles as validation helper, screen-name holder, gallery analytics sender and connection UI
 * handler, so several calls below come from those interfaces rather than from this class.
 */
@HiltViewModel
class TextSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val getProductFilter: GetProductFilterInteractor,
    internal val saveProductFilter: SaveProductFilterInteractor,
    private val getInfluencerList: GetInfluencerListInteractor,
    private val imageSizeDensity: ImageSizeDensity,
    private val isNetworkAvailable: IsNetworkAvailableInteractor,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) :
    BaseViewModel(backgroundDispatcher),
    TextSearchValidationHelper,
    ScreenName<PageName> by ViewModelScreenName(PageName.TEXTUAL_SEARCH),
    GalleryEventSender,
    ConnectionRestoreLostUIHandler {

    /**
     * The connection handler invokes these hooks; each one points at a private function below,
     * which picks an effect based on the current state.
     */
    override var actionsOnConnectionLost: (() -> Unit)? = ::executeOnConnectionLost
    override var actionsOnConnectionRestored: (() -> Unit)? = ::executeOnConnectionRestored
    override var actionsOnRetry: (() -> Unit)? = ::executeOnRetry

    /**
     * Only searchText is read from this, and only during onViewInitialized.
     */
    private var textSearchNavigationData: TextSearchNavigationData? = null

    /**
     * Holds the latest influencer lookup so that a newer keystroke can cancel it before its result
     * overwrites fresher state.
     */
    private var searchJob: Job? = null

    private val localState = MutableStateFlow<TextSearchViewState>(TextSearchViewState.Idle)
    val state: StateFlow<TextSearchViewState> = localState

    /**
     * Created with no replay and no buffer, so an effect posted while nothing is collecting is
     * dropped.
     */
    internal val localEffects: MutableSharedFlow<TextSearchViewEffect> = MutableSharedFlow()
    val effects: SharedFlow<TextSearchViewEffect> = localEffects

    /**
     * Shared scratch list: every validate call clears it and refills it, and callers read it right
     * after that call.
     */
    private val validateErrors = mutableListOf<ErrorType>()

    /**
     * Keys are ordered by position, and each key's mutable inputText holds that chip's own text;
     * influencers starts as the selected chip.
     */
    private val uiChips = sortedMapOf(
        compareBy<Chip> { it.position },
        Chip.Influencers() to ChipUiModel(
            title = R.string.search_tab_influencers,
            selected = true
        ),
        Chip.Product() to ChipUiModel(
            title = R.string.search_tab_products
        ),
        Chip.Inspiration() to ChipUiModel(
            title = R.string.search_tab_inspiration
        )
    )
    /**
     * Starts as its own Influencers instance and is replaced by a uiChips key whenever
     * updateCurrentChip finds the requested position.
     */
    internal var currentChip: Chip = Chip.Influencers()

    /**
     * With nothing on screen (Idle, Loading, NoResults) the full no-internet effect is shown; when
     * results are visible, a snackbar is shown instead.
     */
    private fun executeOnConnectionLost() {
        launch(backgroundDispatcher) {
            when (state.value) {
                is TextSearchViewState.Idle, is TextSearchViewState.Loading, is TextSearchViewState.NoResults ->
                    postOn(TextSearchViewEffect.ConnectionEffect.NoInternet, localEffects)

                is TextSearchViewState.WithSearchResults, is TextSearchViewState.LoadingMore ->
                    postOn(TextSearchViewEffect.ConnectionEffect.ShowConnectionSnackbarError, localEffects)
            }
        }
    }

    /**
     * Loading and NoResults restart the search from the first page, LoadingMore retries the
     * pending page, and Idle or WithSearchResults only hide the warning.
     */
    private fun executeOnConnectionRestored() {
        launch(backgroundDispatcher) {
            postOn(TextSearchViewEffect.ConnectionEffect.HideConnectionWarning, localEffects)
            when (state.value) {
                is TextSearchViewState.NoResults, is TextSearchViewState.Loading -> {
                    setLoadingState()
                    searchInfluencersByText(currentChip.inputText, isFromStart = true)
                }
                is TextSearchViewState.LoadingMore ->
                    searchInfluencersByText(currentChip.inputText, isFromStart = false, isRetryPaginationAction = true)
            }
        }
    }

    /**
     * Checks the network again: if it is available, the restore path runs; otherwise the
     * no-internet effect is shown again.
     */
    private fun executeOnRetry() {
        launch(backgroundDispatcher) {
            when (isNetworkAvailable(Unit)) {
                is Either.Right -> onConnectionRestored()
                is Either.Left -> postOn(TextSearchViewEffect.ConnectionEffect.NoInternet, localEffects)
            }
        }
    }

    /**
     * The order matters: the chip is restored first, so the navigation text below is written onto
     * the restored chip, and the idle state is posted only when that chip still has no text. With
     * no saved position, chip 0 is selected.
     */
    fun onViewInitialized(textSearchNavigationData: TextSearchNavigationData?) {
        this.textSearchNavigationData = textSearchNavigationData
        launchAndPost(localEffects, backgroundDispatcher) { setupToolbarEffect() }
        AnalyticsHub.sendEvent(
            Event.BH2Event.PageView(
                pageName,
                null
            )
        )
        AnalyticsHub.sendEvent(Event.BH2Event.StartTextSearch(pageName, SearchType.TEXTUAL))
        when (val savedSelectedChip = savedStateHandle.get<Int>(SELECTED_CHIP)) {
            null -> onChipSelected(0)
            else -> onChipSelected(savedSelectedChip)
        }
        launchAndPost(localEffects, backgroundDispatcher) { TextSearchViewEffect.RenderEffect.DrawChips(uiChips) }
        this.textSearchNavigationData?.let {
            currentChip.inputText = it.searchText
            launchAndPost(localEffects, backgroundDispatcher) { drawSearchTextEffect() }
        }
        launchAndPost(localEffects, backgroundDispatcher) { TextSearchViewEffect.RenderEffect.ChangeSelectedChip(currentChip.position) }
        if (currentChip.inputText.isEmpty()) {
            launchAndPost(localState, backgroundDispatcher) { viewInitializedIdleState() }
        }
    }

    /**
     * Uses the stricter navigation checks (no emoji and not blank) and continues only when both
     * pass.
     */
    fun search(text: String) {
        validateInputNavigationText(text)
        if (validateErrors.isEmpty()) {
            launch(backgroundDispatcher) { searchAndNavigate(text) }
        }
    }

    fun validateInputNavigationText(text: String) {
        validateErrors.clear()
        validateErrors.validateNoEmoji(text)
        validateErrors.validateNoBlank(text)
    }

    /**
     * Live influencer lookups check only for blank text, so emoji do not block them.
     */
    private fun validateInputInfluencerText(text: String) {
        validateErrors.clear()
        validateErrors.validateNoBlank(text)
    }

    /**
     * Starts a first-page lookup; the view is expected to call this after onInputTextChanged has
     * already posted Loading.
     */
    fun onDebounceText(text: String) {
        validateInputInfluencerText(text)
        handleStateOnTextChanged(text) {
            searchInfluencersByText(text, isFromStart = true)
        }
    }

    /**
     * Stores the text on the current chip even when it fails validation, then shows Loading for
     * valid influencer text.
     */
    fun onInputTextChanged(text: String) {
        currentChip.inputText = text
        validateInputInfluencerText(text)
        handleStateOnTextChanged(text) {
            setLoadingState()
        }
    }

    /**
     * Empty text goes to the state-producing overload from the helper. Non-empty text acts only
     * when valid and on the influencers chip, and it cancels any in-flight lookup first, so a
     * keystroke also stops the previous search.
     */
    private fun handleStateOnTextChanged(text: String, onSuccess: () -> Unit) {
        if (text.isEmpty()) launchAndPost(localState, backgroundDispatcher) { handleStateOnTextChanged() }
        else {
            if (validateErrors.isEmpty() && currentChip is Chip.Influencers) {
                searchJob?.cancel()
                onSuccess()
            }
        }
    }

    /**
     * The warning is hidden before Loading is posted, so a stale no-internet effect does not
     * outlive the new attempt.
     */
    private fun setLoadingState() {
        launch(backgroundDispatcher) {
            postOn(TextSearchViewEffect.ConnectionEffect.HideConnectionWarning, localEffects)
            postOn(TextSearchViewState.Loading, localState)
        }
    }

    /**
     * isFromStart false means the next page, and a failure then counts as a pagination error; for
     * example, a failed page from loadMore yields a snackbar, whereas a failed first search yields
     * NoInternet.
     */
    private fun searchInfluencersByText(text: String, isFromStart: Boolean, isRetryPaginationAction: Boolean = false) {
        searchJob = launch(backgroundDispatcher) {

            when (val result = getInfluencerList(GetInfluencerListInteractor.Request(text, PaginationParams(isFromStart, isRetryPaginationAction)))) {
                is Either.Right -> getStateOnSuccess(result.b.map { searchResult -> searchResult.toSearchResultUI(imageSizeDensity) })
                is Either.Left -> getStateOnFailure(result.a, isPaginationError = !isFromStart)
            }
        }
    }

    /**
     * Reads the state when the coroutine runs: LoadingMore appends the page (20 shown plus 10 new
     * gives 30), while every other state is replaced by the new list.
     */
    private fun getStateOnSuccess(result: List<InfluencerSearchResultUiModel>) {
        launch(backgroundDispatcher) {
            val newState = when (val oldState = state.value) {
                is TextSearchViewState.WithSearchResults -> TextSearchViewState.WithSearchResults(result.toListItems())
                is TextSearchViewState.NoResults, is TextSearchViewState.Idle, is TextSearchViewState.Loading -> TextSearchViewState.WithSearchResults(result.toListItems())
                is TextSearchViewState.LoadingMore -> TextSearchViewState.WithSearchResults(oldState.searchResult + result.toListItems())
            }
            postOn(newState, localState)
        }
    }

    /**
     * compareAndSet succeeds only if the state is still the same WithSearchResults it read, so a
     * second call made while a page is loading finds LoadingMore and does nothing.
     */
    fun loadMore(retry: Boolean = false) {
        launch(backgroundDispatcher) {
            val oldState = state.value
            if (oldState is TextSearchViewState.WithSearchResults &&
                localState.compareAndSet(oldState, TextSearchViewState.LoadingMore(oldState.searchResult))
            ) {
                searchInfluencersByText(currentChip.inputText, isFromStart = false, isRetryPaginationAction = retry)
            }
        }
    }
    /**
     * Hides the keyboard on scroll only while influencer results are the active chip.
     */
    fun onScrolledView() {
        if (currentChip is Chip.Influencers) launchAndPost(localEffects, backgroundDispatcher) { hideKeyboardEffect() }
    }

    /**
     * The listed Failure types fall back to a state change, while CustomFailure only ever produces
     * effects.
     */
    private fun getStateOnFailure(failure: Failure, isPaginationError: Boolean = false) {
        launch(backgroundDispatcher) {
            when (failure) {
                is Failure.Unknown, is Failure.Unauthorized, is Failure.Forbidden, is Failure.AlreadyExist,
                is Failure.InternalServerError, is Failure.MalformedEntity, is Failure.UnableToRead,
                is Failure.UnableToWrite, is Failure.GenericFailure,
                is Failure.Security, is Failure.ElementNotFound -> getNewStateWhenElementNotFound(state.value)

                is CustomFailure -> onGenericError(failure, isPaginationError)
            }
        }
    }

    /**
     * A failed first search shows NoResults, results already on screen stay, and a failed page
     * returns to WithSearchResults with the items it already had.
     */
    private fun getNewStateWhenElementNotFound(currentState: TextSearchViewState) {
        launch(backgroundDispatcher) {
            when (currentState) {
                is TextSearchViewState.Idle, is TextSearchViewState.NoResults, is TextSearchViewState.Loading ->
                    postOn(TextSearchViewState.NoResults, localState)

                is TextSearchViewState.WithSearchResults ->
                    postOn(currentState, localState)

                is TextSearchViewState.LoadingMore ->
                    postOn(TextSearchViewState.WithSearchResults(currentState.searchResult), localState)
            }
        }
    }

    /**
     * Only connection failures emit anything; other custom failures leave the state untouched, so
     * a Loading screen stays as it is.
     */
    private fun onGenericError(failure: CustomFailure, isPaginationError: Boolean = false) {
        when (failure) {
            is CustomFailure.ConnectionFailure ->
                launch(backgroundDispatcher) {
                    val effect =
                        if (isPaginationError) TextSearchViewEffect.ConnectionEffect.ShowConnectionSnackbarError
                        else failure.handleConnectionStatus()
                    postOn(effect, localEffects)
                }

            else -> Unit
        }
    }

    /**
     * Both NoInternet and TimeOut map to the same no-internet effect.
     */
    private fun CustomFailure.ConnectionFailure.handleConnectionStatus() =
        when (this) {
            is CustomFailure.ConnectionFailure.NoInternet -> TextSearchViewEffect.ConnectionEffect.NoInternet
            is CustomFailure.ConnectionFailure.TimeOut -> TextSearchViewEffect.ConnectionEffect.NoInternet
        }

    /**
     * If the new chip's text differs, the previous text is replayed through both handlers, which
     * copies it onto the new chip. For example, "ana" on influencers switched to an empty product
     * chip sets product text to "ana"; a lookup runs only when the new chip is influencers.
     */
    fun onChipSelected(selectedChipPosition: Int) {
        val oldText = currentChip.inputText
        updateCurrentChip(selectedChipPosition)
        handleSearchResultsVisibility()
        if (currentChip.inputText != oldText) {
            oldText.let { previousText ->
                onInputTextChanged(previousText)
                onDebounceText(previousText)
            }
        }
        launch(backgroundDispatcher) {
            postOn(TextSearchViewEffect.RenderEffect.PauseScroll, localEffects)
            postOn(TextSearchViewEffect.RenderEffect.ShowKeyboard(true), localEffects)
        }
    }

    /**
     * The results list is shown only for the influencers chip and is hidden for the others.
     */
    private fun handleSearchResultsVisibility() {
        launch(backgroundDispatcher) {
            val visibilityEffect = when (currentChip) {
                is Chip.Influencers -> TextSearchViewEffect.RenderEffect.ShowSearchResultsLayout
                else -> TextSearchViewEffect.RenderEffect.HideSearchResultsLayout
            }
            postOn(visibilityEffect, localEffects)
        }
    }

    /**
     * The position is saved before the lookup, so a position with no matching chip is still stored
     * while currentChip stays as it was.
     */
    private fun updateCurrentChip(selectedChipPosition: Int) {
        savedStateHandle.set(SELECTED_CHIP, selectedChipPosition)
        uiChips.fromPosition(selectedChipPosition)?.let { currentChip = it }
    }

    /**
     * Posts the camera request parameter, built from this view model, and then records the
     * analytics event.
     */
    fun onCameraButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) { TextSearchViewEffect.RenderEffect.TakePhoto(this@TextSearchViewModel.toRequestParameter(ImagePickerIntentHelper.Action.TAKE_PHOTO)) }
        sendOpenCameraEvent()
    }

    fun onGalleryButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) { TextSearchViewEffect.RenderEffect.PickImage(this@TextSearchViewModel.toRequestParameter(ImagePickerIntentHelper.Action.PICK_IMAGE)) }
        sendOpenGalleryEvent()
    }

    fun onGrantedGalleryPermission() {
        sendGrantedGalleryPermissionEvent()
    }

    fun onGrantedCameraPermission() {
        sendGrantedCameraPermissionEvent()
    }

    fun onClearButtonClick() {
        launchAndPost(localEffects, backgroundDispatcher) { clearSearchTextEffect() }
    }

    /**
     * The analytics event reads the chip text before navigation is posted.
     */
    fun onSearchResultClick(item: InfluencerSearchResultUiModel) {
        sendTextSentEvent(item.title)
        launchAndPost(localEffects, backgroundDispatcher) { navigateToInfluencerProfileEffect(item) }
    }

    /**
     * Always reports the search section page and the influencers chip, whichever chip is current.
     */
    private fun sendTextSentEvent(influencerName: String = "") {
        AnalyticsHub.sendEvent(
            Event.BH2Event.TextSent(
                currentChip.inputText,
                PageName.SEARCH_SECTION,
                SearchType.TEXTUAL,
                ChipName.INFLUENCERS,
                influencerName
            )
        )
    }

    /**
     * Clears every chip's text, then resets to Idle before dismissing, all inside one coroutine so
     * that order holds.
     */
    fun onClose() {
        launch(backgroundDispatcher) {
            resetSavedInputText()
            postOn(TextSearchViewState.Idle, localState)
            postOn(TextSearchViewEffect.NavigationEffect.DismissDialog, localEffects)
        }
    }

    private fun resetSavedInputText() {
        currentChip.inputText = ""
        uiChips.keys.forEach { it.inputText = "" }
    }

    /**
     * Unlike onClose, this clears only the current chip and leaves the other chips' text in place.
     */
    fun onDestroy() {
        this.currentChip.inputText = ""
    }

    /**
     * True for any movement beyond one pixel: dy values of -1, 0 and 1 give false, while 2 or -2
     * give true.
     */
    fun scrollCondition(dy: Int): Boolean {
        return dy > SCROLL_DOWN || dy < SCROLL_UP
    }

    companion object {
        private const val DEFAULT_SEARCH_TEXT_VALUE = ""
        /**
         * Key under which the selected chip position survives in SavedStateHandle.
         */
        private const val SELECTED_CHIP = "SELECTED_CHIP"
        private const val SCROLL_UP = -1
        private const val SCROLL_DOWN = 1
        private const val THRESHOLD = 500L
    }
}
