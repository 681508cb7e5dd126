package com.syvario.chatme.user.domain

import com.syvario.chatme.user.model.User
import com.syvario.chatme.user.repository.NormalizedUser
import com.syvario.chatme.user.repository.toDomain
import com.syvario.core.interactor.Denormalizer

interface UserDenormalizer : Denormalizer<NormalizedUser, User> {
    override suspend fun NormalizedUser.denormalize(): User = toDomain()
}
