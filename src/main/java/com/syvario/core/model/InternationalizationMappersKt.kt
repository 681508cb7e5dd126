/*
 * Copies the API-model fields one to one into the domain Internationalization type.
 */
package com.syvario.core.model

internal fun InternationalizationApiModel.toDomain(): Internationalization {
    return Internationalization(fallback = this.fallback, key = this.key)
}
