/*
 * Picks the first version entry named android and converts its minVersion with toInt, giving null
 * when no entry matches.
 */
@file:JvmName("VersionApiClientKt")

package com.syvario.chatme.forceupdate.repository.network

import com.syvario.chatme.forceupdate.repository.network.model.VersionListApiModel

private const val ANDROID_VERSION_NAME = "android"

/***
 * Extracts the android version from the [VersionListApiModel]
 */
fun VersionListApiModel.androidVersion(): Int? =
    versions.firstOrNull { version ->
        version.name == ANDROID_VERSION_NAME
    }?.minVersion?.toInt()
