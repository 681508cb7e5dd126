/*
 * Lists the two kinds of AppItem: camera and gallery.
 */
package com.syvario.androidbase.models

enum class AppItemType {
    CAMERA,
    GALLERY,
}
