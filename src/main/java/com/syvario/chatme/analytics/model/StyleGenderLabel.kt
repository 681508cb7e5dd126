/*
 * Function object returning a StyleGender's value, usable as a (StyleGender) -> CharSequence
 * transform.
 */
package com.syvario.chatme.analytics.model

internal object StyleGenderLabel : (StyleGender) -> CharSequence {
    override fun invoke(gender: StyleGender): CharSequence = gender.value
}
