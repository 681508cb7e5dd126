/*
 * Drives the landing survey screen by turning each UI callback into a one-off LandingViewEffect
 * emitted on the effects flow from a coroutine on the background dispatcher. The screen collects
 * these effects to move between the HOME and FORM child pages, close the dialog or react to
 * sign-up. The state flow starts at Idle and is never changed here. Closing and finishing the
 * survey also report analytics events; the finishing event is built from the current user's birth
 * date, gender and style preferences.
 */
package com.syvario.chatme.landing.view.landing

import com.syvario.androidbase.view.BaseViewModel
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.Event
import com.syvario.chatme.user.domain.GetCurrentUserInteractor
import com.syvario.chatme.user.model.User
import com.syvario.chatme.user.repository.toEventParameter
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.core.functional.map
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LandingViewModel @Inject constructor(
    private val userInteractor: GetCurrentUserInteractor,
) : BaseViewModel(), Consume by SingletonConsume() {

    private val localState = MutableStateFlow<LandingViewState>(LandingViewState.Idle)
    val state: StateFlow<LandingViewState> = localState

    /**
     * A MutableSharedFlow created with default arguments has no replay, so an effect posted while
     * nothing is collecting is not delivered later.
     */
    private val localEffects = MutableSharedFlow<LandingViewEffect>()
    val effects: SharedFlow<LandingViewEffect> = localEffects


    fun onHomeClick() {
        launchAndPost(localEffects, backgroundDispatcher) { LandingViewEffect.NavigateToChild(ChildPage.FORM) }
    }

    fun onClose() {
        // The quit event is sent on the calling thread before the close effect is launched.
        AnalyticsHub.sendEvent(Event.BH2Event.QuitLandingSurvey)
        launchAndPost(localEffects, backgroundDispatcher) { LandingViewEffect.CloseDialog }
    }

    fun onFirstStepBackClick() {
        launchAndPost(localEffects, backgroundDispatcher) { LandingViewEffect.NavigateToChild(ChildPage.HOME) }
    }

    fun onUserSignUp() {
        launch(backgroundDispatcher) {
            userInteractor(GetCurrentUserInteractor.Request()).apply {
                map { user: User ->
                    AnalyticsHub.sendEvent(
                        Event.BH2Event.FinishLandingSurvey(
                            bornDate = user.bornAt,
                            gender = user.gender.toEventParameter(),
                            styleGenders = user.preferences.influencerStyleGenders.mapNotNull { it.toEventParameter() },
                            influencerStyles = user.preferences.influencerFashionStyles.mapNotNull { it.toEventParameter() },
                        )
                    )
                }
            }
            // This runs after the user lookup whatever its result, so the screen still gets
            // SignUpComplete when no user is read and no analytics event is sent.
            postOn(LandingViewEffect.SignUpComplete, localEffects)
        }
    }

    fun onDialogCompleted() {
        launchAndPost(localEffects, backgroundDispatcher) { LandingViewEffect.CloseDialog }
    }
}
