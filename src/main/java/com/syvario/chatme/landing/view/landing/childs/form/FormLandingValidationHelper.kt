/*
 * Holds the form state that the FormLandingValidation methods read and write. It starts with an
 * unknown gender and empty selections.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import com.syvario.chatme.landing.models.GenderUI
import com.syvario.chatme.landing.models.InfluencerFashionStyleUI
import com.syvario.chatme.landing.models.InfluencerStyleGenderUI

class FormLandingValidationHelper : FormLandingValidation {

    override var formGender = GenderUI.UNKNOWN

    override val formStyleFashion: MutableSet<InfluencerFashionStyleUI> = mutableSetOf()

    override var formStyleGender: MutableSet<InfluencerStyleGenderUI> = mutableSetOf()

    /**
     * Stays null until validateDate stores a value.
     */
    override var formDate: Long? = null

}
