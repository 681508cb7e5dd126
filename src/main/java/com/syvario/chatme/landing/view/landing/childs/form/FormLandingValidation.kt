package com.syvario.chatme.landing.view.landing.childs.form

import com.syvario.chatme.landing.models.GenderUI
import com.syvario.chatme.landing.models.InfluencerFashionStyleUI
import com.syvario.chatme.landing.models.InfluencerStyleGenderUI

import java.util.Calendar

interface FormLandingValidation {

    companion object {

        /**
         * Computed once, when the companion is first used: the current time minus
         * MINIMUM_SUITABLE_AGE years. It is not refreshed afterwards.
         */
        val MAX_CALENDAR_SUITABLE_CALENDAR_SELECTION = Calendar.getInstance().apply {
            add(Calendar.YEAR, MINIMUM_SUITABLE_AGE * -1)
        }

        const val MINIMUM_SUITABLE_AGE = 3

    }

    var formGender: GenderUI

    val formStyleFashion: MutableSet<InfluencerFashionStyleUI>

    var formStyleGender: MutableSet<InfluencerStyleGenderUI>

    var formDate: Long?

    fun MutableSet<ErrorType>.validateGender(
        gender: GenderUI,
    ) {
        // The field is stored before the check, so it keeps UNKNOWN too.
        formGender = gender
        if (formGender == GenderUI.UNKNOWN) {
            add(ErrorType.EMPTY_GENDER)
        } else {
            remove(ErrorType.EMPTY_GENDER)
        }
    }

    /**
     * There is no the rule here we cannot have both or just one of her
     */
    fun MutableSet<ErrorType>.validateInfluencerStylesGender(
        influencerStyleGenderUI: InfluencerStyleGenderUI,
        isChecked: Boolean,
    ) {
        // Unchecking an item that is not in the set leaves it unchanged, and checking one twice
        // still adds it once.
        switchData(
            dataGroup = formStyleGender,
            item = influencerStyleGenderUI,
            isChecked = isChecked,
        )
        if (formStyleGender.isEmpty()) {
            add(ErrorType.EMPTY_GENDER_PREFERENCE)
        } else {
            remove(ErrorType.EMPTY_GENDER_PREFERENCE)
        }
    }

    /**
     * There is no the rule here we cannot have both or just one of her
     */
    fun MutableSet<ErrorType>.validatePreferenceSelection(
        influencerFashionStyleUI: InfluencerFashionStyleUI,
        isChecked: Boolean,
    ) {
        switchData(
            dataGroup = formStyleFashion,
            item = influencerFashionStyleUI,
            isChecked = isChecked,
        )
        if (formStyleFashion.isEmpty()) {
            add(ErrorType.EMPTY_PREFERENCE_SELECTION)
        } else {
            remove(ErrorType.EMPTY_PREFERENCE_SELECTION)
        }
    }

    fun MutableSet<ErrorType>.validateDate(
        date: Long,
    ) {
        formDate = date
        val selectedDate = formDate
        // WRONG_DATE is added when isDateSuitable returns true, that is, when the age
        // is under the minimum age.
        if (selectedDate != null && isDateSuitable(selectedDate)) {
            add(ErrorType.WRONG_DATE)
        } else {
            remove(ErrorType.WRONG_DATE)
        }
    }

    private fun isDateSuitable(selectedDate: Long): Boolean {
        val rawSelected = Calendar.getInstance().apply { timeInMillis = selectedDate }
        val today = Calendar.getInstance().apply { add(Calendar.YEAR, MINIMUM_SUITABLE_AGE * -1) }
        // The full date is compared against today minus the minimum age; any later date
        // returns true.
        return rawSelected.after(today)
    }

    private fun <T : Any> switchData(
        dataGroup: MutableSet<T>,
        item: T,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            dataGroup.add(item)
        } else {
            dataGroup.remove(item)
        }
    }

}
