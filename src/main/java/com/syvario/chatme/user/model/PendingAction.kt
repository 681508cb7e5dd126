/*
 * Enumerates the two pending action values, START_TRIAL and UNKNOWN.
 */
package com.syvario.chatme.user.model

enum class PendingAction {

    START_TRIAL,

    UNKNOWN

}
