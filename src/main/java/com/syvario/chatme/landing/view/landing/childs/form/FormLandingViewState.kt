/*
 * Models the form screen as idle, loading, error, or a selected page paired with the data for its
 * dot toolbar.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import com.syvario.components.shapeview.DotView
import com.syvario.components.toolbar.DotToolbar

sealed class FormLandingViewState {
    object Idle : FormLandingViewState()
    object Loading : FormLandingViewState()
    object Error : FormLandingViewState()
    data class WithPageSelected(val position: Int, val dotData: List<DotToolbar.Data>): FormLandingViewState() {
        companion object {
            /**
             * Position 1 with dot 0 Completed and dot 1 Selected, so the second step shows as
             * active once step one is done.
             */
            fun stepOneCompleted() = WithPageSelected(1, listOf(
                DotToolbar.Data(DotView.DotType.Completed),
                DotToolbar.Data(DotView.DotType.Selected)
            ))

            /**
             * The starting state is position 0, with dot 0 Selected and dot 1 Idle; in both
             * factories the selected dot's index equals position.
             */
            fun default() = WithPageSelected(0, listOf(
                DotToolbar.Data(DotView.DotType.Selected),
                DotToolbar.Data(DotView.DotType.Idle)
            ))
        }
    }
}
