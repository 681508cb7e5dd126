/*
 * Defines the failure types carried on the Left side of Either: an abstract base whose reason
 * defaults to an empty string and whose exception is optional, plus nested subtypes that each
 * restate both properties. All nested subtypes except GenericFailure are data classes, so two
 * failures of the same type with equal reason and exception compare equal. GenericFailure is not a
 * data class and compares by identity.
 */
package com.syvario.core.failure

/**
 * Why a step failed: a [reason] to log and, when one was caught, its [exception].
 */
abstract class Failure(
    open val reason: String = "",
    open val exception: Exception? = null
) {
    /**
     * Each subtype overrides reason and exception in its own constructor and passes them to the
     * base, so both join the data class's equals, hashCode, copy and toString. Example:
     * AlreadyExist("x") == AlreadyExist("x") is true, AlreadyExist("x") == Unknown("x") is false,
     * and GenericFailure("x") == GenericFailure("x") is false.
     */
    data class AlreadyExist(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class ElementNotFound(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class Forbidden(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    /** Open: features name their own generic failures (e.g. a wrong image format) by subclassing it. */
    open class GenericFailure(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class InternalServerError(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class MalformedEntity(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class Security(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class UnableToRead(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class UnableToWrite(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class Unauthorized(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)

    data class Unknown(
        override val reason: String = "",
        override val exception: Exception? = null
    ) : Failure(reason, exception)
}
