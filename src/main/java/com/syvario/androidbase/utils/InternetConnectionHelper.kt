/*
 * Toggles the connection error views in a fragment's layout: an errorConnection container and the
 * noInternet and timeout variants, shown one at a time. It also wires a retry button. Every lookup
 * is null-safe, so calls made before the fragment has a view, or on layouts without these ids, do
 * nothing.
 */
package com.syvario.androidbase.utils

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.syvario.androidbase.R
import com.syvario.utils.gone
import com.syvario.utils.visible

interface InternetConnectionHelper {

    fun Fragment.hideErrorConnection() {
        view?.findViewById<ConstraintLayout>(R.id.noInternet)?.apply { gone(this) }
        view?.findViewById<ConstraintLayout>(R.id.timeout)?.apply { gone(this) }
        view?.findViewById<ConstraintLayout>(R.id.errorConnection)?.apply { gone(this) }
    }

    fun Fragment.setOnRetryListener(block: (() -> Unit)? = null) {
        // This replaces any earlier click listener. A null block leaves a listener that does
        // nothing on click.
        view?.findViewById<Button>(R.id.retryButton)?.apply { setOnClickListener { block?.invoke() } }
    }

    /**
     * Hides timeout before revealing the container, so the two variants never show together.
     * showTimeout below does the mirror image.
     */
    fun Fragment.showNoInternet() {
        view?.findViewById<ConstraintLayout>(R.id.noInternet)?.apply { visible(this) }
        view?.findViewById<ConstraintLayout>(R.id.timeout)?.apply { gone(this) }
        showErrorConnection()
    }

    fun Fragment.showTimeout() {
        view?.findViewById<ConstraintLayout>(R.id.timeout)?.apply { visible(this) }
        view?.findViewById<ConstraintLayout>(R.id.noInternet)?.apply { gone(this) }
        showErrorConnection()
    }

    private fun Fragment.showErrorConnection() {
        view?.findViewById<ConstraintLayout>(R.id.errorConnection)?.apply { visible(this) }
    }

}
