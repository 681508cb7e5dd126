/*
 * Shows the home landing page and passes its close and next taps to callbacks that a host assigns.
 * A tap does nothing while its callback is null.
 */
package com.syvario.chatme.landing.view.landing.childs

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.syvario.chatme.landing.R
import com.syvario.chatme.landing.databinding.FragmentHomeLandingBinding
import com.syvario.chatme.landing.view.landing.CloseableDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HomeLandingFragment : Hilt_HomeLandingFragment(R.layout.fragment_home_landing), CloseableDialog {

    /**
     * The listener reads this when the tap happens, not when the view is created, so the host can
     * assign it at any time.
     */
    override var onCloseDialog: (() -> Unit)? = null

    var onHomeClick: (() -> Unit)? = null

    private val binding by viewBinding(FragmentHomeLandingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeIcon.setOnClickListener {
                onCloseDialog?.invoke()
            }
            next.setOnClickListener {
                onHomeClick?.invoke()
            }
        }
    }

}
