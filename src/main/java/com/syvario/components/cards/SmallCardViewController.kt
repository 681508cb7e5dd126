/*
 * Implements the CardViewController contract for SmallCard as extension members on SmallCard. Each
 * member forwards to the ButtonCircular with id buttonStart, using the card as receiver, and the
 * controller keeps no state of its own.
 */
package com.syvario.components.cards

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.syvario.components.R
import com.syvario.components.button.ButtonCircular

class SmallCardViewController : CardViewController<SmallCard> {
    /**
     * The button is looked up on every access, so the card_small layout must already be inflated.
     */
    override val SmallCard.startButtonView: ButtonCircular
        get() = findViewById(R.id.buttonStart)

    override fun SmallCard.setStartButtonIconResource(@DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(startButtonView.context, resId)
        // A null drawable leaves the current icon unchanged.
        drawable?.let {
            startButtonView.icon = it
        }
    }

    override fun SmallCard.initAnimation() {
        startButtonView.initAnimation()
    }

    override fun SmallCard.setAnimationTimeDelay(delay: Int) {
        startButtonView.animationDelayInMillis = delay
    }

    override fun SmallCard.setStartButtonText(text: String) {
        startButtonView.text = text
    }

    override fun SmallCard.cancelAnimation() {
        startButtonView.cancelAnimation()
    }

    override fun SmallCard.expandButton() {
        startButtonView.requireExpandButton()
    }

    override fun SmallCard.collapseButton() {
        startButtonView.requireCollapseButton()
    }

}
