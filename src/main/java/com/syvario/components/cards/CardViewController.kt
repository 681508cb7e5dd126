/*
 * Member extensions that a controller provides for card type T; only onStartButtonClick has a
 * body, which routes the callback through the start button's onClickOnButton.
 */
package com.syvario.components.cards

import androidx.annotation.DrawableRes
import com.syvario.components.button.ButtonCircular

interface CardViewController<T> {
    val T.startButtonView: ButtonCircular
    fun T.initAnimation()
    fun T.setAnimationTimeDelay(delay: Int)
    fun T.setStartButtonIconResource(@DrawableRes resId: Int)
    fun T.setStartButtonText(text: String)
    fun T.cancelAnimation()
    fun T.collapseButton()
    fun T.expandButton()

    infix fun T.onStartButtonClick(f: () -> Unit) {
        startButtonView.onClickOnButton = { f() }
    }
}
