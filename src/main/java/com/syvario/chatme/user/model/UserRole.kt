/*
 * Enumerates the three user role values: COMPANY, PERSON and UNKNOWN.
 */
package com.syvario.chatme.user.model

enum class UserRole {

    COMPANY,

    PERSON,

    UNKNOWN

}
