/*
 * Click listener that runs the activity's back-press handling, whichever view was clicked.
 */
package com.syvario.chatme.productui.view.visualresults

import android.view.View
import com.syvario.androidbase.view.appCompat.activity.AppCompatBaseActivity

internal class VisualResultsFragmentSetupToolbar1(
    private val activity: AppCompatBaseActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
