/*
 * Drives the first step of a form: it shows gender, preference and birth-date inputs and sends
 * each user choice to a view model it shares with its parent fragment. initView styles the views,
 * wires the listeners and then tells the view model the step has started. The view model answers
 * through a stream of effects, collected in initViewModel, that fill or clear the option lists,
 * set the date text and calendar limit, and enable the next button.
 */
package com.syvario.chatme.landing.view.landing.childs.form.steps

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseFragment
import com.syvario.chatme.landing.R
import com.syvario.chatme.landing.databinding.FragmentUserDataBinding
import com.syvario.chatme.landing.models.toFormDateBirthFormat
import com.syvario.chatme.landing.models.toMultipleOptionPreferenceData
import com.syvario.chatme.landing.models.toSingleOptionPreferenceData
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewEffect
import com.syvario.chatme.landing.view.landing.childs.form.FormLandingViewModel
import kotlinx.coroutines.flow.collect

class UserDataFragment
    : AppCompatBaseFragment(R.layout.fragment_user_data) {
    override val binding: FragmentUserDataBinding by viewBinding(FragmentUserDataBinding::bind)
    // Scoped to the parent fragment, so every child step that asks the same way gets this one
    // instance and its form state.
    override val viewModel: FormLandingViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    override fun initView() {
        initUI()
        initListeners()
        viewModel.onFirstStepInitialize()
    }

    private fun initListeners() = with(binding) {
        // Only the selected index is forwarded; the second callback argument is ignored.
        gender.onRadioChange = { index, _ ->
            viewModel.onGenderSelected(index)
        }
        preference.onCheckBoxChange = { isSelected, index, _ ->
            viewModel.onInfluencerStyleGenderSelected(index, isSelected)
        }
        date.onDateSetListener = { instant ->
            viewModel.onDateSelected(instant)
        }
        date.onDateClickListener = {
            date.showDatePicker(childFragmentManager)
        }
        next.setOnClickListener {
            viewModel.onFirstStepValidationButtonClicked()
        }
    }

    private fun initUI() = with(binding) {
        gender.hideSeparator()
        preference.hideSeparator()
        date.hideSeparator()
    }

    override fun initViewModel() {
        val effects = viewModel.effects
        // Collection is tied to the view lifecycle: it pauses below STARTED and ends when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            effects.collect(::onEffectUpdate)
        }
    }

    private fun onEffectUpdate(effect: FormLandingViewEffect) {
        // Effects meant for other steps reach the else branch and do nothing here.
        when (effect) {
            is FormLandingViewEffect.SetupFirstStepButton -> binding.next.isEnabled = effect.isEnable
            is FormLandingViewEffect.ShowFirstStepData -> {
                binding.gender.values = effect.genders.toSingleOptionPreferenceData(context)
                binding.preference.values = effect.preferences.toMultipleOptionPreferenceData(context)
            }
            is FormLandingViewEffect.ShowDate -> {
                binding.date.inputText = effect.date.toFormDateBirthFormat(context)
            }
            is FormLandingViewEffect.ConfigureCalendar -> {
                binding.date.maximumDate = effect.maxDate
            }
            is FormLandingViewEffect.ClearFirstStepData -> {
                // Clearing sets empty lists, so the views stay in place with no options.
                binding.gender.values = emptyList()
                binding.preference.values = emptyList()
            }
            else -> {}
        }
    }
}
