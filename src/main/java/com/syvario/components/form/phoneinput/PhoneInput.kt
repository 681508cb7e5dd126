/*
 * A compound phone-number field with a tappable country prefix, built on ConstraintLayout. The
 * init block inflates the layout, applies the hint, helper, maxLength and editable styled
 * attributes, then routes taps on the country container to countryCodeListener. setCountry stores
 * a CountryInfo, shows its flag and prefix, and pads the number field so typed text starts after
 * the prefix. getPhone joins the stored country with the current text. setError and clearError
 * swap the error message and the helper text.
 */
package com.syvario.components.form.phoneinput

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.syvario.components.R
import com.syvario.utils.OnTextChangedMode
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.buildTextWatcherChangeListener
import com.syvario.utils.dpToPixel
import com.syvario.utils.gone
import com.syvario.utils.visible
import com.syvario.components.databinding.PhoneinputBinding

class PhoneInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only setEditable writes this flag. Calling the public setIsEditable alone changes the views
     * but leaves the tap gate in configureLayout unchanged.
     */
    private var isEditable: Boolean = true
    /**
     * Any value other than DEFAULT_LENGTH replaces the whole filters array with one LengthFilter,
     * so maxLength = 10 leaves exactly [LengthFilter(10)]. DEFAULT_LENGTH removes only
     * LengthFilters and keeps any other filters.
     */
    var maxLength: Int = DEFAULT_LENGTH
        set(value) {
            field = value
            if (value != DEFAULT_LENGTH) {
                findViewById<TextInputEditText>(R.id.phoneNumberTextView).filters =
                    arrayOf(InputFilter.LengthFilter(value))
            } else {
                val editText = findViewById<TextInputEditText>(R.id.phoneNumberTextView)
                editText.filters = editText.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            }
        }
    /**
     * Holds empty strings until setCountry is called, so an early getPhone returns a blank
     * country.
     */
    private var countryInfo : CountryInfo = CountryInfo("", "", "")
    var countryCodeListener: (() -> Unit)? = null

    init {
        // The extension properties at the end bind from getChildAt(0), so this inflation must run
        // before any of them is read.
        LayoutInflater.from(context).inflate(R.layout.phoneinput, this, true)
        // When an attribute is missing, the hint and helper are skipped, maxLength falls back to
        // DEFAULT_LENGTH and editable is true.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PhoneInput, defStyleAttr, defStyleRes).applyAndRecycle {
            getString(R.styleable.PhoneInput_phoneInput_hint)?.let {
                setHint(it)
            }
            getString(R.styleable.PhoneInput_phoneInput_helper)?.let {
                setHelper(it)
            }
            // Assigning the property runs its setter, so the attribute value is applied as an
            // input filter right away.
            maxLength = getInt(R.styleable.PhoneInput_phoneInput_maxLength, DEFAULT_LENGTH)
            setEditable(getBoolean(R.styleable.PhoneInput_phoneInput_isEditable, true))
        }
        configureLayout()
    }

    private fun configureLayout() {
        findViewById<LinearLayout>(R.id.countryCodeContainer).setOnClickListener {
            // Taps are ignored when the isEditable field is false, even if a listener is set.
            if (isEditable) {
                countryCodeListener?.let { it() }
            }
        }
    }

    fun getCountry(): CountryInfo = countryInfo

    fun setCountry(countryInfo: CountryInfo) {
        this.countryInfo = countryInfo
        findViewById<TextView>(R.id.flag).text = countryInfo.countryCode.toFlagEmoji()
        findViewById<TextView>(R.id.countryCode).text = countryInfo.phoneCode
        // The left padding is 64dp converted to pixels plus the prefix width. For example, "+44"
        // with size_font_1 of 14px adds 3 × 14 = 42px. Top, right and bottom padding are kept as
        // they were.
        findViewById<TextInputEditText>(R.id.phoneNumberTextView).setPadding(
            DEFAULT_CONTENT_PADDING.dpToPixel() + calculateBoxSpaceByContent(countryInfo.phoneCode),
            this.phoneNumberTextView.paddingTop,
            this.phoneNumberTextView.paddingRight,
            this.phoneNumberTextView.paddingBottom
        )
    }

    private fun calculateBoxSpaceByContent(content: String): Int {
        // Estimates the width as character count times one font-size dimension, not as the
        // measured text width.
        return content.length * resources.getDimensionPixelOffset(R.dimen.size_font_1)
    }

    /**
     * Reads the field text at the time of the call, not a cached value.
     */
    fun getPhone() = Phone(countryInfo, this.phoneNumberTextView.text.toString())

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumberTextView.setText(phoneNumber)
    }

    /**
     * Each call adds one more watcher, and watchers added earlier stay attached.
     */
    fun onPhoneNumberChanged(
        mode: OnTextChangedMode = OnTextChangedMode.ALWAYS,
        onTextChangedBlock: (String?) -> Unit
    ) {
        with(this.phoneNumberTextView) {
            addTextChangedListener(
                buildTextWatcherChangeListener(
                    mode,
                    block = onTextChangedBlock
                )
            )
        }
    }

    fun setHelper(helper: String) {
        helperTextView.text = helper
    }

    fun setHint(hint: String) {
        phoneNumberTextView.hint = hint
    }

    fun setError(error: String) {
        this.errorMessageTextView.text = error
        this.errorMessageTextView.visible()
        this.helperTextView.gone()
        // Any non-null error puts the container in its error state. The visible message comes from
        // errorMessageTextView instead.
        this.phoneNumberContainer.error = "  " //Hack to highlight border
    }

    fun clearError() {
        this.errorMessageTextView.gone()
        this.helperTextView.visible()
        this.phoneNumberContainer.error = null //Cleaning error
    }

    /**
     * The country container's click gate is not changed here.
     */
    fun setIsEditable(isEditable: Boolean) {
        this.phoneNumberTextView.isEnabled = isEditable
        this.countryCode.isEnabled = isEditable
        if (!isEditable) {
            // Dims the flag to TRANSPARENCY (0.5) as the disabled look.
            this.flag.alpha = TRANSPARENCY
        } else {
            this.flag.alpha = 1f
        }
        this.helperTextView.isEnabled = isEditable
    }

    /**
     * This is the only path that keeps the tap gate and the views' enabled state in step.
     */
    private fun setEditable(editable: Boolean) {
        this.isEditable = editable
        setIsEditable(editable)
    }
}

// Views of the inflated phoneinput layout (what the kotlinx synthetic import gave).
private val PhoneInput.countryCode get() = PhoneinputBinding.bind(getChildAt(0)).countryCode
/**
 * Every read calls PhoneinputBinding.bind(getChildAt(0)) again, so each access binds again instead
 * of reusing a cached binding.
 */
private val PhoneInput.flag get() = PhoneinputBinding.bind(getChildAt(0)).flag
private val PhoneInput.errorMessageTextView get() = PhoneinputBinding.bind(getChildAt(0)).errorMessageTextView
private val PhoneInput.helperTextView get() = PhoneinputBinding.bind(getChildAt(0)).helperTextView
private val PhoneInput.phoneNumberContainer get() = PhoneinputBinding.bind(getChildAt(0)).phoneNumberContainer
private val PhoneInput.phoneNumberTextView get() = PhoneinputBinding.bind(getChildAt(0)).phoneNumberTextView
