/*
 * Runs a two-step sign-up form. The first step collects a gender, a date and style genders, and
 * the second collects fashion styles. The final submission creates the user. Each selection
 * callback updates the delegated form fields and the shared formErrors set, then emits a
 * button-enable effect computed from that set. Page and loading status travel through the state
 * flow, and one-off UI instructions travel through the effects flow. Back presses walk the state
 * backwards and clear the data of the step being left.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import com.syvario.androidbase.view.BaseViewModel
import com.syvario.chatme.landing.models.GenderUI
import com.syvario.chatme.landing.models.InfluencerFashionStyleUI
import com.syvario.chatme.landing.models.InfluencerStyleGenderUI
import com.syvario.chatme.landing.models.toDomain
import com.syvario.chatme.landing.models.toSwitchablePreferenceUI
import com.syvario.chatme.user.domain.CreateUserInteractor
import com.syvario.chatme.user.repository.UserPreferences
import com.syvario.core.Consume
import com.syvario.core.SingletonConsume
import com.syvario.core.functional.Either
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FormLandingViewModel @Inject constructor(
	val createUserInteractor: CreateUserInteractor,
	backgroundDispatcher: CoroutineDispatcher
) : BaseViewModel(backgroundDispatcher),
	Consume by SingletonConsume(),
	FormLandingValidation by FormLandingValidationHelper() {

	/**
	 * Holds the page, loading or error status, and starts as Idle.
	 */
	private val localState = MutableStateFlow<FormLandingViewState>(FormLandingViewState.Idle)
	val state: StateFlow<FormLandingViewState> = localState

	/**
	 * Has no replay, so any effect emitted while nothing collects is lost.
	 */
	private val localEffects = MutableSharedFlow<FormLandingViewEffect>()
	val effects: SharedFlow<FormLandingViewEffect> = localEffects

	/**
	 * Holds the validation errors still open; a step's button is enabled only when none of that
	 * step's errors remain here.
	 */
	private val formErrors = mutableSetOf<ErrorType>()

	// Data sources
	private val genders = listOf(GenderUI.FEMALE, GenderUI.MALE, GenderUI.NO_ANSWER)
	private val styleGenders = listOf(InfluencerStyleGenderUI.FEMALE, InfluencerStyleGenderUI.MALE)
	private val stylePreference = listOf(
		InfluencerFashionStyleUI.TRENDY, InfluencerFashionStyleUI.CASUAL,
		InfluencerFashionStyleUI.CLASSIC, InfluencerFashionStyleUI.SPORTY,
		InfluencerFashionStyleUI.URBAN, InfluencerFashionStyleUI.BOHO,
		InfluencerFashionStyleUI.SEXY, InfluencerFashionStyleUI.ALTERNATIVE
	)

	companion object {
		// 3 * 10_00 is 3000 ms, the shortest time the loading dialog stays up after a successful
		// sign-up.
		const val MINIMUM_TIME_TO_CLOSE_DIALOG = 3 * 10_00L
	}

	init {
		// These seeded errors keep the first-step button disabled until the validate calls remove
		// them.
		formErrors.add(ErrorType.WRONG_DATE)
		formErrors.add(ErrorType.EMPTY_GENDER_PREFERENCE)
		formErrors.add(ErrorType.EMPTY_GENDER)

		// Replaces Idle with the default page as soon as the view model is built.
		launchAndPost(localState, backgroundDispatcher) { FormLandingViewState.WithPageSelected.default() }
	}


	/**
	 * Sends the first-step option lists first and then the calendar's maximum selectable time.
	 */
	fun onFirstStepInitialize() {
		launch(backgroundDispatcher) {
			postOn(FormLandingViewEffect.ShowFirstStepData(genders, styleGenders), localEffects)
			postOn(FormLandingViewEffect.ConfigureCalendar(FormLandingValidation.MAX_CALENDAR_SUITABLE_CALENDAR_SELECTION.timeInMillis), localEffects)
		}
	}

	/**
	 * A position outside the list maps to UNKNOWN instead of throwing; position 2 gives NO_ANSWER,
	 * position 5 gives UNKNOWN.
	 */
	fun onGenderSelected(position: Int) = firstStepValidationForm {
		formErrors.validateGender(
			if (position in genders.indices) genders[position] else GenderUI.UNKNOWN
		)
	}

	fun onInfluencerStyleGenderSelected(position: Int, isChecked: Boolean) =
		firstStepValidationForm {
			formErrors.validateInfluencerStylesGender(
				if (position in styleGenders.indices) styleGenders[position] else InfluencerStyleGenderUI.UNKNOWN, isChecked
			)
		}

	fun onInfluencerStylePreferenceSelected(
		position: Int,
		isChecked: Boolean
	) = secondStepValidationForm {
		formErrors.validatePreferenceSelection(
			if (position in stylePreference.indices) stylePreference[position]
			else InfluencerFashionStyleUI.UNKNOWN, isChecked
		)
	}

	/**
	 * Validation runs first so the button effect reflects the new date, then the date is echoed
	 * back for display.
	 */
	fun onDateSelected(date: Long) {
		firstStepValidationForm { formErrors.validateDate(date) }
		launchAndPost(localEffects, backgroundDispatcher) { FormLandingViewEffect.ShowDate(date) }
	}

	/**
	 * Moves to the second page and builds its switch list from all eight styles together with the
	 * chosen style genders.
	 */
	fun onFirstStepValidationButtonClicked() {
		launch(backgroundDispatcher) {
			postOn(FormLandingViewState.WithPageSelected.stepOneCompleted(), localState)
			postOn(
				FormLandingViewEffect.ShowSecondStepData(
					stylePreference.toList().toSwitchablePreferenceUI(formStyleGender.toList())
				), localEffects
			)
		}
	}

	fun onSecondStepValidationButtonClicked() {
		launch(backgroundDispatcher) {
			postOn(FormLandingViewState.Loading, localState)
			// Start time for the minimum dialog duration checked in handleUserCreationComplete.
			val timeInMillis = System.currentTimeMillis()

			// Without a date no request is sent, and the state stays Loading.
			formDate?.let { localDate ->
				val gender = formGender.toDomain()
				val domainFashion = formStyleFashion.map { it.toDomain() }
				val domainStyleGender = formStyleGender.map { it.toDomain() }
				val preferences = UserPreferences(domainStyleGender, domainFashion)
				val request = CreateUserInteractor.Request(localDate, gender, preferences)
				// A Left result moves to Error, from which retry resubmits; a Right result
				// finishes sign-up.
				when (createUserInteractor(request)) {
					is Either.Left -> handleFailure()
					is Either.Right -> handleUserCreationComplete(timeInMillis)
				}
			}

			// Runs after the request whatever its outcome, re-emitting the second-step list.
			postOn(
				FormLandingViewEffect.ShowSecondStepData(
					stylePreference.toList().toSwitchablePreferenceUI(formStyleGender.toList())
				), localEffects
			)
		}
	}

	fun onCloseIconClicked() {
		launchAndPost(localEffects, backgroundDispatcher) { FormLandingViewEffect.CloseDialog }
	}

	fun retry() = onSecondStepValidationButtonClicked()

	/**
	 * ForceOnboardingPreferences goes out at once. A 1200 ms request then waits another 1800 ms
	 * before SignUpComplete, while a 3500 ms request completes immediately.
	 */
	private fun handleUserCreationComplete(oldTimeStamp: Long) {
		val elapsedTime = System.currentTimeMillis() - oldTimeStamp
		launch(backgroundDispatcher) {
			postOn(FormLandingViewEffect.ForceOnboardingPreferences, localEffects)
			// Keep the dialog visible for at least the minimum time before completing
			if (elapsedTime < MINIMUM_TIME_TO_CLOSE_DIALOG) {
				launchDelayedCallback(MINIMUM_TIME_TO_CLOSE_DIALOG - elapsedTime) {
					postOn(FormLandingViewEffect.SignUpComplete, localEffects)
				}
			} else {
				postOn(FormLandingViewEffect.SignUpComplete, localEffects)
			}
		}
	}

	/**
	 * Starts its own coroutine, so the caller returns without waiting out the delay.
	 */
	private suspend fun launchDelayedCallback(delayInMillis: Long, callback: suspend () -> Unit) {
		launch(backgroundDispatcher) {
			delay(delayInMillis)
			callback()
		}
	}

	private fun handleFailure() {
		launchAndPost(localState, backgroundDispatcher) { FormLandingViewState.Error }
	}

	private fun firstStepValidationForm(callback: () -> Unit) {
		callback()
		launchAndPost(localEffects, backgroundDispatcher) { FormLandingViewEffect.SetupFirstStepButton(validateFirstStep()) }
	}

	private fun secondStepValidationForm(callback: () -> Unit) {
		callback()
		launchAndPost(localEffects, backgroundDispatcher) { FormLandingViewEffect.SetupCompleteStepButton(validateSecondStep()) }
	}

	/**
	 * True only when none of the three errors seeded in init is left.
	 */
	private fun validateFirstStep() = formErrors.none {
		it == ErrorType.EMPTY_GENDER || it == ErrorType.EMPTY_GENDER_PREFERENCE || it == ErrorType.WRONG_DATE
	}

	/**
	 * The seeded set lacks this error, so the complete button reads as enabled until
	 * validatePreferenceSelection adds it.
	 */
	private fun validateSecondStep() =
		formErrors.none { it == ErrorType.EMPTY_PREFERENCE_SELECTION }

	fun onBackPressed() {
		launch(backgroundDispatcher) {
			// Back is ignored while Loading or Error. Any other state outside WithPageSelected,
			// such as Idle, navigates back directly.
			when (val currentState = localState.value) {
				is FormLandingViewState.WithPageSelected -> when (currentState) {
					// The page is compared by equality with a fresh stepOneCompleted() value, and
					// any other page counts as the first step.
					FormLandingViewState.WithPageSelected.stepOneCompleted() -> handleBackPressedOnSecondStep()
					else -> handleBackPressedOnFirstStep()
				}
				is FormLandingViewState.Error, FormLandingViewState.Loading -> {}
				else -> postOn(FormLandingViewEffect.NavigateBack, localEffects)
			}
		}
	}

	/**
	 * Resets gender, date and style genders, and tells the view to clear them before navigating
	 * away.
	 */
	private suspend fun handleBackPressedOnFirstStep() {
		formGender = GenderUI.UNKNOWN
		formDate = null
		formStyleGender.clear()
		postOn(FormLandingViewEffect.ClearFirstStepData, localEffects)
		postOn(FormLandingViewEffect.NavigateBack, localEffects)
	}

	/**
	 * Drops only the fashion choices and returns to the default page, keeping the first-step data.
	 */
	private suspend fun handleBackPressedOnSecondStep() {
		formStyleFashion.clear()
		postOn(FormLandingViewEffect.ClearSecondStepData, localEffects)
		postOn(FormLandingViewState.WithPageSelected.default(), localState)
	}
}
