/*
 * Context helpers that request runtime permissions through Dexter, build a content URI for a
 * camera capture file and read a string resource by its name. getImageCaptureUri takes its target
 * file from createImageFile and passes it to FileProvider, picking the authority from the build
 * type. It returns null when no file comes back or FileProvider rejects the file.
 */
package com.syvario.androidbase.extension

import android.content.Context
import com.syvario.androidbase.BuildConfig
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.syvario.core.BuildType
import java.io.File
import java.io.IOException

typealias ImageRequestCode = Int

fun Context.checkPermissions(
    permission: Array<String>,
    permissionsGranted: (List<PermissionGrantedResponse>) -> Unit,
    isAnyPermissionPermanentDenied: ((Boolean) -> Unit)? = null,
) {
    Dexter.withContext(this).withPermissions(*permission)
        .withListener(
            object : MultiplePermissionsListener {
                override fun onPermissionsChecked(permissionsReport: MultiplePermissionsReport?) {
                    // The granted callback fires only when at least one permission was granted;
                    // the permanent-denial flag is passed on whether it is true or false.
                    permissionsReport?.grantedPermissionResponses?.takeIf { it.isNotEmpty() }
                        ?.let(permissionsGranted)
                    permissionsReport?.isAnyPermissionPermanentlyDenied?.let {
                        isAnyPermissionPermanentDenied?.invoke(it)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionsRequest: MutableList<PermissionRequest>?,
                    token: PermissionToken?,
                ) {
                    // No rationale is shown; the request continues as if the user had seen one.
                    token?.continuePermissionRequest()
                }
            },
        )
        .check()
}

fun Context.getImageCaptureUri(imageRequestCode: ImageRequestCode) =
    createImageFile(imageRequestCode)?.let {
        // This authority has to match a FileProvider declared for the build, or getUriForFile
        // throws IllegalArgumentException, which is turned into null below; unknown build types
        // use the release authority.
        val authority: String = when (BuildConfig.BUILD_TYPE) {
            BuildType.DEBUG.value -> "com.syvario.androidbase.${BuildType.DEBUG.value}.fileprovider"
            BuildType.QA.value -> "com.syvario.androidbase.${BuildType.QA.value}.fileprovider"
            BuildType.RELEASE.value -> "com.syvario.androidbase.fileprovider"
            else -> "com.syvario.androidbase.fileprovider"
        }
        try {
            FileProvider.getUriForFile(this, authority, it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

private fun Context.createImageFile(requestCode: ImageRequestCode): File? = try {
    val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // Only a File path is built and nothing is written; request code 3 gives CAPTURE_3.jpeg, and a
    // given code always maps to the same file.
    File(dir, "CAPTURE_${requestCode}.jpeg")
} catch (e: IOException) {
    null
} catch (e: NullPointerException) {
    null
}

/**
 * Retrieve an Android String Resource by Name
 * @param id the name/ID of the resource
 * @param fallback the String to return if the resource was not found
 */
fun Context.getStringByResourceId(id: String?, fallback: String): String =
    id?.run {
        val resId = this@getStringByResourceId.resources.getIdentifier(
            this, "string",
            this@getStringByResourceId.packageName,
        )
        // getIdentifier returns 0 when no string has that name, and the resulting null falls
        // through to the fallback.
        if (resId != 0) this@getStringByResourceId.getString(resId) else null
    } ?: fallback
