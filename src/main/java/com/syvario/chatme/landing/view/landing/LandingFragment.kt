/*
 * Shows a full-screen, non-cancelable dialog that hosts a landing flow, swapping a home child and
 * a form child inside R.id.container. The view model drives navigation: the children's callbacks
 * report user actions to it, and the effects it emits are collected while the view is started.
 * Each effect becomes a child replacement, a call to the host activity or a dismissal. Back
 * presses go to whichever child is visible.
 */
package com.syvario.chatme.landing.view.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.syvario.androidbase.extension.onBackPressed
import com.syvario.chatme.landing.R
import com.syvario.chatme.landing.databinding.FragmentLandingBinding
import com.syvario.chatme.landing.view.landing.childs.HomeLandingFragment
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingFragment
import com.syvario.androidbase.view.appCompat.fragment.AppCompatNetworkBaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(AppCompatNetworkBaseDialogFragment::class)
class LandingFragment : Hilt_LandingFragment() {
    private var _binding : FragmentLandingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since the accessor throws while _binding
     * is null.
     */
    private val binding : FragmentLandingBinding
    get() = _binding!!
    private val viewModel : LandingViewModel by viewModels()
    private var homeFragment = HomeLandingFragment()
    private var formFragment = FormLandingFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the full-screen theme is in place before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenNoStatusDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        isCancelable = false
        // A new home child is made on each initView, so its callbacks point at this view model,
        // and the HOME effect later reuses this same instance.
        homeFragment = HomeLandingFragment()
        homeFragment.apply {
            onCloseDialog = { viewModel.onClose() }
            onHomeClick = { viewModel.onHomeClick() }
        }
        replaceLandingFragment(homeFragment)
    }

    override fun initViewModel() {
        // launchWhenStarted suspends collection while the view is below STARTED, so state and
        // effects are not handled while it is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                onStateUpdate(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect {
                onEffectUpdate(it)
            }
        }
    }

    private fun onEffectUpdate(effect: LandingViewEffect) {
        when(effect) {
            is LandingViewEffect.NavigateToChild -> {
                val fragment = when (effect.page) {
                    ChildPage.HOME -> homeFragment
                    ChildPage.FORM -> {
                        // Each move to FORM builds a new form child, and storing it in
                        // formFragment lets the back handling in onResume reach the one now shown.
                        formFragment = FormLandingFragment().apply {
                            onDefaultBackPressed = { viewModel.onFirstStepBackClick() }
                            onCloseDialog = { viewModel.onClose() }
                            onForceOnboardingPreference = {
                                viewModel.onUserSignUp()
                            }
                            onSignUpComplete = {
                                viewModel.onDialogCompleted()
                            }
                        }
                        formFragment
                    }
                }
                replaceLandingFragment(fragment)
            }
            is LandingViewEffect.CloseDialog -> {
                (activity as? LandingDialogAction)?.onDismissLandingDialog()
                // If the host activity does not implement LandingDialogAction, only the dismissal
                // happens.
                this.dismiss()
            }
            is LandingViewEffect.SignUpComplete -> (activity as? LandingDialogAction)?.onCompleteLandingDialog()
        }
    }

    private fun onStateUpdate(state: LandingViewState) {
        when(state) {
            is LandingViewState.Idle -> {

            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view from being held by this fragment.
        _binding = null
        super.onDestroyView()
    }

    private fun replaceLandingFragment(fragment: Fragment) {
        // replace swaps out whatever child is in the container.
        childFragmentManager.beginTransaction().replace(
            R.id.container,
            fragment
        ).commit()
    }

    override fun onResume() {
        super.onResume()
        // The form is checked before home, and returning false when neither child is visible
        // leaves the press unhandled here.
        onBackPressed {
            when {
                formFragment.isVisible -> {
                    formFragment.backPressed()
                    true
                }
                homeFragment.isVisible -> {
                    viewModel.onClose()
                    true
                }
                else -> false
            }
        }
    }
}
