/*
 * A date field with a title, hint, error and optional divider, backed by a view-binding layout
 * whose views the property setters write to directly. Tapping the input only reports the click
 * through onDateClickListener; a separate showDatePicker call with a FragmentManager opens a
 * MaterialDatePicker limited by minimumDate and maximumDate. A confirmed choice is kept in
 * selectedDate so it is preselected next time, and it is passed to onDateSetListener.
 */
package com.syvario.components.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvario.components.R
import com.syvario.components.databinding.LayoutDatePickerPreferenceBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.gone
import com.syvario.utils.visible

class DatePickerPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }
    var errorText: String
        get() = binding.dateInputLayout.error.toString()
        set(value) {
            binding.dateInputLayout.error = value
        }
    var hintText: String
        get() = binding.dateInput.hint.toString()
        set(value) {
            binding.dateInput.hint = value
        }
    var inputText: String
        get() = binding.dateInput.text.toString()
        set(value) {
            binding.dateInput.setText(value)
        }

    /**
     * Bounds in epoch milliseconds, as MaterialDatePicker uses them; null leaves that side open.
     */
    var minimumDate: Long? = null
    var maximumDate: Long? = null

    /**
     * The initializer sets the field without running the setter, but initAttrs always calls the
     * setter, so the divider matches this value after construction.
     */
    var showSeparator: Boolean = DEFAULT_SHOW_SEPARATOR
        set(value) {
            if (value){
                binding.divider.visible()
            } else {
                binding.divider.gone()
            }
            field = value
        }

    /**
     * Declared before init so it exists when initAttrs runs the setters above, because property
     * initializers and init blocks run in source order.
     */
    private val binding = LayoutDatePickerPreferenceBinding.inflate(LayoutInflater.from(context), this, true)
    var onDateClickListener: (() -> Unit)? = null
    private var selectedDate: Long? = null
    var onDateSetListener: ((Long) -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    companion object {
        private const val DEFAULT_SHOW_SEPARATOR = false

        /**
         * Sentinel returned by getFloat when a bound attribute is absent, which leaves that bound
         * null.
         */
        private const val NO_VALUE = -1f
    }

    init {
        initAttrs(context, attrs, defStyleAttr, defStyleRes)
        initListeners()
    }

    private fun initAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DatePickerPreference, defStyleAttr, defStyleRes
        )
        array.applyAndRecycle {
            getString(R.styleable.DatePickerPreference_datePicker_title)?.let { title = it }
            getString(R.styleable.DatePickerPreference_datePicker_error_text)?.let { errorText = it }
            getString(R.styleable.DatePickerPreference_datePicker_hint_text)?.let { hintText = it }
            getString(R.styleable.DatePickerPreference_datePicker_input_text)?.let { inputText = it }
            // The attribute is read as a float and truncated to Long; -1 itself cannot serve as a
            // bound because it matches the sentinel.
            getFloat(R.styleable.DatePickerPreference_datePicker_minimum_date, NO_VALUE).takeIf { it != NO_VALUE }?.let { minimumDate = it.toLong() }
            getFloat(R.styleable.DatePickerPreference_datePicker_maximum_date, NO_VALUE).takeIf { it != NO_VALUE }?.let { maximumDate = it.toLong() }
            getBoolean(R.styleable.DatePickerPreference_datePicker_show_separator, DEFAULT_SHOW_SEPARATOR).let { showSeparator = it }
        }
    }

    private fun initListeners() {
        binding.dateInput.setOnClickListener {
            onDateClickListener?.invoke()
        }
    }

    fun showDatePicker(fragmentManager: FragmentManager) {
        val mDatePickerBuilder = MaterialDatePicker.Builder.datePicker()
        val builder = CalendarConstraints.Builder()
        val constraintList: ArrayList<CalendarConstraints.DateValidator> = arrayListOf()
        // Preselects the last confirmed date, so reopening the picker starts where the user left
        // off.
        selectedDate?.let { mDatePickerBuilder.setSelection(it) }
        minimumDate?.let { constraintList.add(DateValidatorPointForward.from(it)) }
        maximumDate?.let { constraintList.add(DateValidatorPointBackward.before(it)) }
        // allOf requires every added validator to pass; with no bounds set the list is empty and
        // no date is excluded.
        builder.setValidator(CompositeDateValidator.allOf(constraintList))
        mDatePickerBuilder.setCalendarConstraints(builder.build())

        val mDatePicker = mDatePickerBuilder.build()

        mDatePicker.show(fragmentManager, mDatePicker.toString())
        // Only the positive button updates selectedDate; MaterialDatePicker delivers the selection
        // as UTC milliseconds.
        mDatePicker.addOnPositiveButtonClickListener { selection: Long ->
            selectedDate = selection
            onDateSetListener?.invoke(selection)
        }
        // Only the negative button triggers onCancelListener; closing the dialog any other way
        // calls neither callback.
        mDatePicker.addOnNegativeButtonClickListener {
            onCancelListener?.invoke()
        }
    }

    fun showError() {
        // Toggles whether the layout shows its error area; the message itself comes from
        // errorText.
        binding.dateInputLayout.isErrorEnabled = true
    }

    fun hideError() {
        binding.dateInputLayout.isErrorEnabled = false
    }

    fun showSeparator() {
        showSeparator = true
    }

    fun hideSeparator() {
        showSeparator = false
    }
}
