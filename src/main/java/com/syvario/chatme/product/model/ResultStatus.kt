/*
 * The three states a result can be in: Starting, WithResults, None.
 */
package com.syvario.chatme.product.model

enum class ResultStatus {
    Starting,
    WithResults,
    None
}
