/*
 * Maps a rotation angle in degrees to one of four orientations.
 */
package com.syvario.chatme.image.model

enum class Orientation(val degrees: Int) {
    ORIENTATION_NORMAL(0),
    ORIENTATION_ROTATE_90(90),
    ORIENTATION_ROTATE_180(180),
    ORIENTATION_ROTATE_270(270);

    companion object {
        fun fromDegrees(degrees: Int): Orientation {
            // Only exact matches count, so 360 or -90 fall back to normal.
            return values().firstOrNull { degrees == it.degrees } ?: ORIENTATION_NORMAL
        }
    }
}

fun Int.degreesToOrientation(): Orientation = Orientation.fromDegrees(this)
