package com.syvario.network

/**
 * The HTTP statuses the app tells apart; any other status is [UNKNOWN].
 */
enum class HttpError(val statusCode: Int) {
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    CONFLICT(409),
    INTERNAL_SERVER_ERROR(500),
    UNKNOWN(-1);

    companion object {
        fun fromStatusCode(statusCode: Int): HttpError =
            values().firstOrNull { it.statusCode == statusCode } ?: UNKNOWN
    }
}
