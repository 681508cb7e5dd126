/*
 * Permission helpers for fragments and contexts that cover the camera, storage-write and
 * storage-read permissions. requestAllPermissionsOrElse passes the list to requestPermission. In
 * the response callback, it compares the returned names with the requested list through
 * checkThatAllPermissionAreAllowed to pick success or failure. Each check reads the current grant
 * state through ContextCompat and keeps no state of its own.
 */
package com.syvario.androidbase.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvario.androidbase.extension.requestPermission

interface PermissionHelper {
    /**
     * True only when the sizes match and every allowed name is present, in any order; e.g. allowed
     * [CAMERA] against all [CAMERA, READ] gives false.
     */
    fun checkThatAllPermissionAreAllowed(
        allowedPermissions: List<String>,
        allPermissions: List<String>
    ) = allPermissions.containsAll(allowedPermissions) && allowedPermissions.size == allPermissions.size

    val cameraPermissions: List<String>
        get() = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    val pickImagePermissions: List<String>
        get() = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    fun Fragment.getMediaPermissionsNotGranted(): List<String> {
        // Checks camera permissions, then pick-image permissions, and keeps only the ones not
        // currently granted, in that order.
        return (cameraPermissions + pickImagePermissions).filter { !isGranted(it) }
    }

    private fun Fragment.isGranted(permission: String) =
        ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns true after invoking callback with the full list when every permission is granted,
     * otherwise null and never false; an empty list counts as all granted.
     */
    fun Context.checkIfPermissionsAreGranted(
        permissions: List<String>,
        callback: ((List<String>) -> Unit)? = null
    ): Boolean? {
        val allGranted = permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        return if (allGranted) {
            callback?.invoke(permissions)
            true
        } else {
            null
        }
    }


    fun Fragment.requestAllPermissionsOrElse(
        permissionsToCheck: List<String>,
        success: () -> Unit,
        failure: (() -> Unit)? = null
    ) {
        requestPermission(
            *permissionsToCheck.toTypedArray(),
            {
                // A null response triggers neither success nor failure.
                if (it != null) {
                    val granted = it.map { response -> response.permissionName }
                    if (checkThatAllPermissionAreAllowed(granted, permissionsToCheck)) {
                        success()
                    } else {
                        failure?.invoke()
                    }
                }
            },
            { isPermanentlyDenied -> if (isPermanentlyDenied) failure?.invoke() }
        )
    }


}
