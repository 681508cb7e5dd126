package com.syvario.core.interactor

/** Builds the full model [T] from its normalized form [N]. */
interface Denormalizer<N, T> {
    suspend fun N.denormalize(): T
}
