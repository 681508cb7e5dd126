/*
 * Implementers hold a mutable, nullable close callback that any caller may assign.
 */
package com.syvario.chatme.landing.view.landing

interface CloseableDialog {
    var onCloseDialog: (() -> Unit)?
}
