/*
 * Holds a view status and a check state; invertCheckState turns CHECKED into UNCHECKED, and
 * anything else, NONE included, into CHECKED, then returns it.
 */
package com.syvario.androidbase.utils.animation

interface AnimatedUiModel {
    var viewStatus: ViewState
    var checkState: CheckState
}

fun AnimatedUiModel.invertCheckState() = let {
    if (this.checkState == CheckState.CHECKED) {
        this.checkState = CheckState.UNCHECKED
    } else {
        this.checkState = CheckState.CHECKED
    }
    this.checkState
}
