/*
 * Copies id and visualSearchCounter field for field between the Room row and the Interactions
 * model, so a round trip keeps both values.
 */
package com.syvario.chatme.user.repository.local.room

import com.syvario.chatme.user.model.Interactions

fun InteractionsEntity.toDomain() = Interactions(
    id = id,
    visualSearchCounter = visualSearchCounter
)

fun Interactions.toDataBaseEntity() = InteractionsEntity(
    id = id,
    visualSearchCounter = visualSearchCounter
)
