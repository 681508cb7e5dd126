/*
 * Function object forwarding a legal disclaimer action string to the view model's click handler.
 */
package com.syvario.chatme.productui.view.visualresults

internal class VisualResultsFragmentSetupLegalDisclaimer1(private val model: VisualResultsViewModel) :
    (String) -> Unit {
        override fun invoke(action: String) {
            model.onLegalDisclaimerActionClick(action)
        }
    }
