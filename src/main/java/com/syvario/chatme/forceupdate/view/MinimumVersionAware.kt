/*
 * Lets an activity register a callback for when an update is required, and open the Play Store
 * listing for its own package.
 */
package com.syvario.chatme.forceupdate.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

interface MinimumVersionAware {

    var forceUpdateTrigger: ForceUpdateLifecycleTriggers

    fun AppCompatActivity.onUpdateNeeded(f: () -> Unit) {
        forceUpdateTrigger.doWhenNeedUpdate = f
        lifecycle.addObserver(forceUpdateTrigger)
    }

    fun AppCompatActivity.updateApp() {
        try {
            // If no app handles the market scheme, the web listing for the same package is opened
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
