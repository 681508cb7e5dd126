/*
 * Sealed set of permission needs, so a when over both objects needs no else branch.
 */
package com.syvario.chatme.view.home

sealed class PermissionsRequired {
    object CameraPermissionsRequired : PermissionsRequired()
    object StoragePermissionsRequired : PermissionsRequired()
}
