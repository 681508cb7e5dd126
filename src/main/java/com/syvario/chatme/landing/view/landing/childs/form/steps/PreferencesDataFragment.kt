/*
 * Shows a two-column grid of switchable style preferences and forwards each toggle to a view model
 * owned by the parent fragment, so form state outlives this view. The done button asks that view
 * model to validate the step. Effects collected while the view is started replace the items,
 * toggle the button, or reset selections.
 */
package com.syvario.chatme.landing.view.landing.childs.form.steps

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseFragment
import com.syvario.androidbase.view.decoration.GridSpacingItemDecoration
import com.syvario.chatme.landing.R
import com.syvario.chatme.landing.databinding.FragmentPreferencesDataBinding
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewEffect
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewModel
import com.syvario.chatme.landing.view.landing.childs.form.SwitchablePreferencesAdapter
import com.syvario.utils.pixelsToDp
import kotlinx.coroutines.flow.collect

class PreferencesDataFragment :
    AppCompatBaseFragment(R.layout.fragment_preferences_data) {
    /**
     * Scoped to the parent fragment, so this fragment reads and writes the parent's instance and
     * its state.
     */
    override val viewModel: FormLandingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override val binding: FragmentPreferencesDataBinding by viewBinding(FragmentPreferencesDataBinding::bind)

    private val preferencesAdapter = SwitchablePreferencesAdapter()

    //region: REGION - INIT
    override fun initView() {
        initAdapter()
        initRecyclerView()
        initListeners()
    }

    private fun initListeners() {
        binding.done.setOnClickListener { viewModel.onSecondStepValidationButtonClicked() }
    }

    private fun initRecyclerView() {
        with(binding.preferencesStyleList) {
            adapter = preferencesAdapter
            // The column count of 2 is repeated as the decoration's first argument; the two are
            // kept equal.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    pixelsToDp(2),
                    false
                )
            )
        }
    }

    private fun initAdapter() {
        preferencesAdapter.onSelectedStyleChangedListener = { item, isSelected ->
            viewModel.onInfluencerStylePreferenceSelected(item, isSelected)
        }
    }
    //endregion: REGION - INIT

    //region: REGION - EFFECTS
    override fun initViewModel() {
        val effects = viewModel.effects
        // Tied to the view lifecycle: collection pauses below STARTED and ends when the view is
        // destroyed, so binding is only touched while a view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            effects.collect { onEffectUpdate(it) }
        }
    }

    private fun onEffectUpdate(effect: FormLandingViewEffect) {
        when (effect) {
            is FormLandingViewEffect.ShowSecondStepData -> preferencesAdapter.items = effect.switchData
            is FormLandingViewEffect.SetupCompleteStepButton -> binding.done.isEnabled = effect.isEnable
            is FormLandingViewEffect.ClearSecondStepData -> {
                // After a reset nothing is selected, so the button stays disabled until a later
                // SetupCompleteStepButton effect enables it.
                binding.done.isEnabled = false
                preferencesAdapter.clearSelectedItems()
            }
        }
    }
    //endregion: REGION - EFFECTS

    override fun onDestroyView() {
        // The adapter lives as long as the fragment; detaching it here drops the destroyed list's
        // hold on it.
        binding.preferencesStyleList.adapter = null
        super.onDestroyView()
    }
}
