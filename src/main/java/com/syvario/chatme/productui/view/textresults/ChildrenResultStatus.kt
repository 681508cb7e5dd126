/*
 * Tracks whether both result callbacks and the search id have arrived.
 */
package com.syvario.chatme.productui.view.textresults

import com.syvario.chatme.product.model.ResultStatus
import com.syvario.keychain.model.UUID

data class ChildrenResultStatus(
    var productResultCallback: ResultStatus = ResultStatus.Starting,
    var discoveryResultCallback: ResultStatus = ResultStatus.Starting,
    var searchId: UUID? = null,
) {
    /**
     * True only once neither callback is still Starting and searchId is set; all three fields are
     * mutable vars, so the result can change between reads.
     */
    val gotValue
        get() = (productResultCallback != ResultStatus.Starting)
                && (discoveryResultCallback != ResultStatus.Starting)
                && (searchId != null)

}
