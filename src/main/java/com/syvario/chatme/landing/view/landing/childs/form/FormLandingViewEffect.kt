/*
 * Declares the closed set of one-shot effects sent to a two-step form screen, covering navigation,
 * button enabling, clearing and filling each step's data, calendar limits, date display and dialog
 * closing, so a when over it can be exhaustive.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import com.syvario.chatme.landing.models.GenderUI
import com.syvario.chatme.landing.models.InfluencerStyleGenderUI
import com.syvario.chatme.landing.models.SwitchablePreferenceUI

sealed class FormLandingViewEffect {
    object NavigateBack : FormLandingViewEffect()
    object ForceOnboardingPreferences : FormLandingViewEffect()
    data class ConfigureCalendar(val maxDate: Long) : FormLandingViewEffect()
    /**
     * The first step's button and the completing step's button have separate enable flags, so each
     * can be toggled on its own.
     */
    data class SetupFirstStepButton(val isEnable: Boolean) : FormLandingViewEffect()
    data class SetupCompleteStepButton(val isEnable: Boolean) : FormLandingViewEffect()
    object ClearFirstStepData : FormLandingViewEffect()
    object ClearSecondStepData : FormLandingViewEffect()
    object SignUpComplete : FormLandingViewEffect()
    data class ShowDate(val date: Long) : FormLandingViewEffect()
    /**
     * Sends the gender options and the style preferences for step one together in a single effect.
     */
    data class ShowFirstStepData(val genders: List<GenderUI>, val preferences: List<InfluencerStyleGenderUI>) : FormLandingViewEffect()
    data class ShowSecondStepData(val switchData: List<SwitchablePreferenceUI>) : FormLandingViewEffect()
    object CloseDialog : FormLandingViewEffect()
}
