/*
 * Gender choices for the UI, with UNKNOWN kept apart from NO_ANSWER.
 */
package com.syvario.chatme.landing.models

enum class GenderUI {
    MALE,
    FEMALE,
    NO_ANSWER,
    UNKNOWN
}
