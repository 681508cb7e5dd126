/*
 * Function object returning an InfluencerStyle's value, usable as a (InfluencerStyle) ->
 * CharSequence transform.
 */
package com.syvario.chatme.analytics.model

internal object InfluencerStyleLabel : (InfluencerStyle) -> CharSequence {
    override fun invoke(style: InfluencerStyle): CharSequence = style.value
}
