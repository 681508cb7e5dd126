/*
 * Holds a result as either a Left failure or a Right value and chains steps on it. fold picks a
 * branch, flatMap and map continue only on Right, and mapLeft and left act only on Left. A Left
 * passes unchanged through every Right-side step, so the first failure in a chain is the one that
 * comes out.
 */
package com.syvario.core.functional

/**
 * A result that is either a failure ([Left]) or a value ([Right]).
 */
sealed class Either<out L, out R> {
    /**
     * Nothing on the other side lets Left(x) stand for any Either<L, R> through covariance, which
     * is what lets flatMap and mapLeft return this unchanged.
     */
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>

    inline fun <C> fold(ifLeft: (L) -> C, ifRight: (R) -> C): C = when (this) {
        is Left -> ifLeft(a)
        is Right -> ifRight(b)
    }

    inline fun <C> either(fnL: (L) -> C, fnR: (R) -> C): C = fold(fnL, fnR)

    /**
     * A Right holding null also yields null, so the result cannot tell it apart from a Left.
     */
    fun getOrNull(): R? = fold({ null }, { it })

    inline fun <T> flatMap(fn: (R) -> Either<@UnsafeVariance L, T>): Either<L, T> = when (this) {
        is Left -> this
        is Right -> fn(b)
    }

    inline fun <T> flatMapIsRight(fn: R.() -> Either<@UnsafeVariance L, T>): Either<L, T> = flatMap { it.fn() }

    inline fun <T> map(fn: (R) -> T): Either<L, T> = flatMap { Right(fn(it)) }

    fun mapToEmpty(): Either<L, Unit> = map { }

    inline fun <T> mapLeft(fn: (L) -> T): Either<T, R> = when (this) {
        is Left -> Left(fn(a))
        is Right -> this
    }

    /** Runs [fn] only when this is a [Left], to try another source. */
    inline fun left(fn: (L) -> Either<@UnsafeVariance L, @UnsafeVariance R>): Either<L, R> = when (this) {
        is Left -> fn(a)
        is Right -> this
    }

    inline fun runIfIsLeft(fn: (L) -> Either<@UnsafeVariance L, @UnsafeVariance R>): Either<L, R> = left(fn)
}

/**
 * The body resolves to the member flatMap, because a member wins over an extension with the same
 * signature, so it does not recurse; the same holds for map below.
 */
inline fun <L, R, T> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> = flatMap(fn)

inline fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> = map(fn)

fun <L, R> orNull(either: Either<L, R>): R? = either.getOrNull()

fun <L> L.toLeft(): Either<L, Nothing> = Either.Left(this)

fun <R> R.toRight(): Either<Nothing, R> = Either.Right(this)
