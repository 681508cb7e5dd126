/*
 * Three check states; invertCheckState treats NONE like UNCHECKED.
 */
package com.syvario.androidbase.utils.animation

enum class CheckState {
    NONE, CHECKED, UNCHECKED
}
