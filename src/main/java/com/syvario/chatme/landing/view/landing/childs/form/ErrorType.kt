/*
 * Kinds of form errors collected in a MutableSet during validation.
 */
package com.syvario.chatme.landing.view.landing.childs.form

enum class ErrorType {
    EMPTY_GENDER,
    EMPTY_GENDER_PREFERENCE,
    WRONG_DATE,
    EMPTY_PREFERENCE_SELECTION
}
