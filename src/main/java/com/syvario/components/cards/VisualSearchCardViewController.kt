/*
 * Supplies the VisualSearchCard behaviour for CardViewController as extension members on the card,
 * so each call acts on the card's own child views. Every member finds the start button again by
 * id, and the animation calls also reach the optional image layout.
 */
package com.syvario.components.cards

import androidx.core.content.ContextCompat
import com.syvario.components.R
import com.syvario.components.button.ButtonCircular
import com.syvario.components.images.ImageBoundsAnimated

class VisualSearchCardViewController : CardViewController<VisualSearchCard> {
    override val VisualSearchCard.startButtonView: ButtonCircular
        get() = this.findViewById(R.id.buttonStart)

    override fun VisualSearchCard.setStartButtonIconResource(resId: Int) {
        // If the resource yields no drawable, the button keeps its current icon.
        ContextCompat.getDrawable(this.startButtonView.context, resId)?.let {
            this.startButtonView.icon = it
        }
    }

    override fun VisualSearchCard.initAnimation() {
        this.startButtonView.initAnimation()
        // The safe call skips the image animation when the card has no image layout; the button
        // animation still runs.
        this.findViewById<ImageBoundsAnimated>(R.id.imageLayout)?.animatePoints()
    }

    override fun VisualSearchCard.setAnimationTimeDelay(delay: Int) {
        this.startButtonView.animationDelayInMillis = delay
    }

    override fun VisualSearchCard.setStartButtonText(text: String) {
        this.startButtonView.text = text
    }

    override fun VisualSearchCard.cancelAnimation() {
        this.startButtonView.cancelAnimation()
        this.findViewById<ImageBoundsAnimated>(R.id.imageLayout)?.cancelAnimation()
    }

    override fun VisualSearchCard.expandButton() {
        this.startButtonView.requireExpandButton()
    }

    override fun VisualSearchCard.collapseButton() {
        this.startButtonView.requireCollapseButton()
    }
}
