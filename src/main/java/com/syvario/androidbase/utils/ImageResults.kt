/*
 * Callbacks an activity implements to hear that the camera or gallery permissions were refused.
 */
package com.syvario.androidbase.utils

interface ImageResults {

  fun onTakePhotoPermissionError()
  fun onPickImagePermissionError()

}
