package com.syvario.androidbase.utils

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.syvario.androidbase.R
import com.syvario.androidbase.extension.getImageCaptureUri
import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.models.AppItemType

/**
 * Private, so the starting request code is visible only in this file.
 */
private const val REQUEST_STARTING_VALUE = 100

interface ImagePickerIntentHelper : PermissionHelper {

    fun Fragment.addResolveInfo(intents: List<AppItem>): List<AppItem> {
        // With no activity there is no package manager, so every item maps to an empty list and
        // the result is empty.
        val packageManager = activity?.packageManager
        return intents.flatMap { appItem ->
            packageManager?.queryIntentActivities(appItem.intent, 0)?.map {
                // Each resolved activity gets its own Intent copy, so the items share no Intent
                // instance.
                val i = Intent(appItem.intent)
                AppItem(appItem.type, i, appItem.requestCode, it)
            } ?: emptyList()
        }.let {
            // Keeps at most one CAMERA and one GALLERY entry, the first resolved activity of each,
            // camera first, whatever order the input had.
            listOfNotNull(
                it.firstOrNull { it.type == AppItemType.CAMERA },
                it.firstOrNull { it.type == AppItemType.GALLERY }
            )
        }
    }

    /**
     * Prepare the camera intent, if any
     */
    fun Fragment.cameraIntent(imageRequestCode: Int): Intent? {
        val uri = requireContext().getImageCaptureUri(imageRequestCode)
        // Without a capture Uri no camera intent is built, and callers drop the camera option.
        return if (uri == null) null else Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // With EXTRA_OUTPUT the camera app writes the full image to this Uri.
            putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri)
        }
    }

    /**
     * Retrieve the GALLERY [AppItem] if only the camera permission is missing, or the CAMERA one if only
     * the gallery permissions are missing, otherwise null
     */
    fun Fragment.getAllowedAppItems(cameraRequestCode: Int, galleryRequestCode: Int): AppItem? {
        val permissions = getMediaPermissionsNotGranted()
        return if (permissions.onlyCameraNotGranted()) {
            AppItem(AppItemType.GALLERY, getGalleryIntent(), galleryRequestCode)
        } else if (permissions.onlyGalleryNotGranted()) {
            cameraIntent(cameraRequestCode)?.let { AppItem(AppItemType.CAMERA, it, cameraRequestCode) }
        } else null
    }

    /**
     * Return the best apps to manage CAMERA and GALLERY intents
     */
    fun Fragment.getAvailableMediaAppItems(
        cameraRequestCode: Int,
        galleryRequestCode: Int,
        onIntentsAvailable: (List<AppItem>) -> Unit,
        onFirstTimePermissionsAllowed: (List<String>) -> Unit
    ) {
        val cameraPermissionsGranted = mutableListOf<AppItem>()
        val permissionsFirstTimeGranted = mutableListOf<String>()
        val allPermissions = pickImagePermissions + cameraPermissions
        // Permission state is read before the request so that
        // saveFirstTimeMultimediaPermissionsGranted can tell which groups were granted during it.
        // A missing context counts as not granted.
        val pickImagePermission = context?.checkIfPermissionsAreGranted(pickImagePermissions) ?: false
        val cameraPermission = context?.checkIfPermissionsAreGranted(cameraPermissions) ?: false

        requestAllPermissionsOrElse(allPermissions, {
            saveFirstTimeMultimediaPermissionsGranted(
                pickImagePermission,
                cameraPermission,
                permissionsFirstTimeGranted
            )
            onFirstTimePermissionsAllowed(permissionsFirstTimeGranted)

            cameraIntent(cameraRequestCode)?.let {
                cameraPermissionsGranted.add(
                    AppItem(
                        AppItemType.CAMERA,
                        it,
                        cameraRequestCode
                    )
                )
            }
            cameraPermissionsGranted.add(
                AppItem(
                    AppItemType.GALLERY,
                    getGalleryIntent(),
                    galleryRequestCode
                )
            )

            onIntentsAvailable(addResolveInfo(cameraPermissionsGranted).filter { it.resolveInfo != null })
        }, {
            // Partial grants are recorded too, since one group may have been allowed while the
            // other was refused.
            saveFirstTimeMultimediaPermissionsGranted(
                pickImagePermission,
                cameraPermission,
                permissionsFirstTimeGranted
            )
            onFirstTimePermissionsAllowed(permissionsFirstTimeGranted)

            // Null when both groups are missing. The camera error is then reported only if the
            // activity implements ImageResults.
            getAllowedAppItems(cameraRequestCode, galleryRequestCode)?.let {
                cameraPermissionsGranted.add(it)
                onIntentsAvailable(addResolveInfo(cameraPermissionsGranted).filter { it.resolveInfo != null })
            } ?: imageResult {
                it.onTakePhotoPermissionError()
            }
        })
    }

    /**
     * Return the best apps to manage CAMERA and GALLERY intents
     */
    fun Fragment.getAvailableMediaAppItemsDefault(
        onIntentsAvailable: (List<AppItem>) -> Unit,
        firstTimePermissionGranted: (List<String>) -> Unit
    ) {
        // These evaluate to 105 and 205, which buildByRequestCode maps back to OnDiscoverySection.
        val cameraRequestCode = RequestLocation.OnDiscoverySection(Action.TAKE_PHOTO).requestCode
        val galleryRequestCode = RequestLocation.OnDiscoverySection(Action.PICK_IMAGE).requestCode

        getAvailableMediaAppItems(cameraRequestCode, galleryRequestCode, onIntentsAvailable, firstTimePermissionGranted)
    }

    fun getGalleryIntent() = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        putExtra("extra_test", "this is a test")
        // Limits results to content that can be opened as a stream.
        addCategory(Intent.CATEGORY_OPENABLE)
    }

    /**
     * Return the best apps to manage action: GALLERY or CAMERA
     */
    fun Fragment.getIntentChooser(imageRequestCode: Int): Intent? {
        val permissions = getMediaPermissionsNotGranted()
        return when {
            permissions.onlyCameraNotGranted() -> getIntentChooserForGallery(imageRequestCode)
            permissions.onlyGalleryNotGranted() -> getIntentChooserForCamera(imageRequestCode)
            else -> null
        }
    }

    /**
     * Return the best apps to manage CAMERA intent
     */
    fun Fragment.getIntentChooserForCamera(imageRequestCode: Int): Intent? {
        return cameraIntent(imageRequestCode)?.let {
            Intent.createChooser(it, getString(R.string.general_image_chooser_title))
        }
    }

    /**
     * Return the best apps to manage GALLERY intent
     */
    fun Fragment.getIntentChooserForGallery(imageRequestCode: Int): Intent {
        return Intent.createChooser(getGalleryIntent(), getString(R.string.general_image_chooser_title))
    }

    /**
     * Return the ImageResults [callback] implementation of the parent activity
     */
    fun Fragment.imageResult(callback: (ImageResults) -> Unit) {
        (activity as? ImageResults)?.also {
            // Nothing happens if the hosting activity is absent or does not implement
            // ImageResults.
            callback.invoke(it)
        }
    }

    /**
     * Request permissions to pick from gallery and determine if is a first time request or not
     * @param imageRequestCode the request code when user has granted
     * @param firstTimePermissionGranted if is a first time allow
     */
    fun Fragment.pickImage(
        imageRequestCode: Int,
        firstTimePermissionGranted: () -> Unit,
        fallbackError: (() -> Unit)? = null
    ) {
        val pickImagePermissionsAllowed = context?.checkIfPermissionsAreGranted(pickImagePermissions) ?: false

        requestAllPermissionsOrElse(pickImagePermissions, {
            getIntentChooserForGallery(imageRequestCode)?.let {
                requireActivity().startActivityForResult(it, imageRequestCode)
            }

            // Runs after the chooser is started, and only if the permissions were missing before
            // this request.
            if (!pickImagePermissionsAllowed) firstTimePermissionGranted()
        }, { fallbackError?.invoke() })
    }

    /**
     * Request permissions to pick from gallery, it is reliance on [ImageResults] implementation to return
     * the result, activity result of this [requestCode] or the fallback results as [ImageResults.onPickImagePermissionError].
     * @param requestCode the request code when user has granted
     * @param firstTimePermissionGranted if is a first time allow
     */
    fun Fragment.pickImageDefault(requestCode: Int, firstTimePermissionGranted: () -> Unit) {
        pickImage(requestCode, firstTimePermissionGranted, {
            imageResult { it.onPickImagePermissionError() }
        })
    }

    /**
     * If one of the two is not allowed, it is showed only Camera or Gallery Intent
     */
    fun Fragment.pickMedia(imageRequestCode: Int, fallbackError: (() -> Unit)? = null) {
        requestAllPermissionsOrElse(pickImagePermissions + cameraPermissions, {
            galleryAndCameraIntent(imageRequestCode)?.also {
                requireActivity().startActivityForResult(it, imageRequestCode)
            }
        }, {
            getIntentChooser(imageRequestCode)?.also {
                requireActivity().startActivityForResult(it, imageRequestCode)
            } ?: fallbackError?.invoke()
        })
    }

    /**
     * Request permissions to take a photo and determine if is a first time request or not
     * @param imageRequestCode the request code when user has granted
     * @param firstTimePermissionGranted if is a first time allow
     */
    fun Fragment.takePhoto(
        imageRequestCode: Int,
        firstTimePermissionGranted: () -> Unit,
        fallbackError: (() -> Unit)? = null
    ) {
        val cameraPermissionsAllowed = context?.checkIfPermissionsAreGranted(cameraPermissions) ?: false

        requestAllPermissionsOrElse(cameraPermissions, {
            getIntentChooserForCamera(imageRequestCode)?.also {
                requireActivity().startActivityForResult(it, imageRequestCode)
            }

            // Runs after the chooser is started, and only if the camera permissions were missing
            // before this request.
            if (!cameraPermissionsAllowed) firstTimePermissionGranted()
        }, { fallbackError?.invoke() })
    }

    /**
     * Request permissions to take a photo, it is reliance on [ImageResults] implementation to return
     * the result, activity result of this [requestCode] or the fallback results as [ImageResults.onTakePhotoPermissionError].
     * @param requestCode the request code when user has granted
     * @param firstTimePermissionGranted if is a first time allow
     */
    fun Fragment.takePhotoDefault(requestCode: Int, firstTimePermissionGranted: () -> Unit) {
        takePhoto(requestCode, firstTimePermissionGranted, {
            imageResult { it.onTakePhotoPermissionError() }
        })
    }

    /**
     * Display all apps present to manage gallery and camera intents
     */
    private fun Fragment.galleryAndCameraIntent(imageRequestCode: Int) =
        Intent.createChooser(getGalleryIntent(), getString(R.string.general_image_chooser_title)).apply {
            cameraIntent(imageRequestCode)?.also {
                // Adds the camera intent to the top of the gallery chooser. If no capture Uri
                // exists the chooser shows gallery apps only.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(it))
            }
        }

    /**
     * Collect into [permissionsToSave] the permissions that were not allowed before
     */
    private fun Fragment.saveFirstTimeMultimediaPermissionsGranted(
        pickImagePermissionsAllowed: Boolean,
        cameraPermissionsAllowed: Boolean,
        permissionsToSave: MutableList<String>
    ) {
        if (!pickImagePermissionsAllowed) {
            // A group is recorded only if it was missing at the start and is granted now.
            context?.checkIfPermissionsAreGranted(pickImagePermissions) {
                permissionsToSave.addAll(pickImagePermissions)
            }
        }
        if (!cameraPermissionsAllowed) {
            context?.checkIfPermissionsAreGranted(cameraPermissions) {
                permissionsToSave.addAll(cameraPermissions)
            }
        }
    }

    /**
     * True when CAMERA is missing and at least one pick-image permission is granted.
     */
    private fun List<String>.onlyCameraNotGranted(): Boolean =
        contains(Manifest.permission.CAMERA) &&
                !containsAll(pickImagePermissions)

    private fun List<String>.onlyGalleryNotGranted(): Boolean =
        containsAll(pickImagePermissions) &&
                !contains(Manifest.permission.CAMERA) &&
                !contains(Manifest.permission.READ_EXTERNAL_STORAGE)

    enum class Action(val value: Int) {
        TAKE_PHOTO(1), PICK_IMAGE(2), NONE(-1);

        companion object {
            /**
             * Returns null for any code without a matching action, e.g. 0 or 3.
             */
            fun fromCode(code: Int) = values().firstOrNull { code == it.value }
        }
    }

    sealed class RequestLocation(open val action: Action, open val requestCode: Int) {
        data class OnTextTopicResult(override val action: Action) :
            RequestLocation(action, action.convertToRequestCode(RequestReference.TEXT_TOPIC_RESULT))

        data class OnTextProductResult(override val action: Action) :
            RequestLocation(action, action.convertToRequestCode(RequestReference.TEXT_PRODUCT_RESULT))

        data class OnTextSearch(override val action: Action) :
            RequestLocation(action, action.convertToRequestCode(RequestReference.TEXT_SEARCH))

        data class OnVisualResults(override val action: Action) :
            RequestLocation(action, action.convertToRequestCode(RequestReference.VISUAL_RESULTS))

        data class OnDiscoverySection(override val action: Action) :
            RequestLocation(action, action.convertToRequestCode(RequestReference.DISCOVERY_SECTION))

        /**
         * Its request code is the raw -1, not built through convertToRequestCode, so it never
         * equals a code made from a real action.
         */
        object Unknown : RequestLocation(Action.NONE, RequestReference.UNKNOWN)

        companion object {
            /**
             * Packs the action into the hundreds and the reference into the units, e.g.
             * TAKE_PHOTO(1) with DISCOVERY_SECTION(5) gives 105. References must stay within 1..99
             * or buildByRequestCode cannot split them back.
             */
            fun Action.convertToRequestCode(plus: Int) = value * 100 + plus

            /**
             * Inverse of convertToRequestCode: 205 gives remainder 5 and action 2, so
             * OnDiscoverySection(PICK_IMAGE). An unknown action or reference (e.g. 0, 7, 399)
             * yields Unknown.
             */
            fun buildByRequestCode(requestCode: Int): RequestLocation {
                val remainder = requestCode.rem(100)
                val action = Action.fromCode(requestCode / 100)

                return action?.let {
                    when (remainder) {
                        RequestReference.TEXT_TOPIC_RESULT -> RequestLocation.OnTextTopicResult(it)
                        RequestReference.TEXT_PRODUCT_RESULT -> RequestLocation.OnTextProductResult(it)
                        RequestReference.TEXT_SEARCH -> RequestLocation.OnTextSearch(it)
                        RequestReference.VISUAL_RESULTS -> RequestLocation.OnVisualResults(it)
                        RequestReference.DISCOVERY_SECTION -> RequestLocation.OnDiscoverySection(it)
                        else -> Unknown
                    }
                } ?: RequestLocation.Unknown
            }

            object RequestReference {
                const val TEXT_TOPIC_RESULT = 1
                const val TEXT_PRODUCT_RESULT = 2
                const val TEXT_SEARCH = 3
                const val VISUAL_RESULTS = 4
                const val DISCOVERY_SECTION = 5
                const val UNKNOWN = -1
            }
        }
    }
}
