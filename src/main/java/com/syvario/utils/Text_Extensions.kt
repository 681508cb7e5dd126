package com.syvario.utils

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import java.text.Normalizer

/** When a text watcher built by [buildTextWatcherChangeListener] reports: [ALWAYS] on every change. */
enum class OnTextChangedMode {
    ALWAYS
}

/** Waits [delay] ms after the last change before reporting the text. */
data class TimerConfiguration(val delay: Long) {
    companion object {
        private const val DEFAULT_DELAY_MILLIS = 500L
        val default = TimerConfiguration(DEFAULT_DELAY_MILLIS)
    }
}

/**
 * Builds (does not add) a watcher that hands the text to [block] after each change, or, with a
 * [timerConfiguration], once the text has stayed unchanged for its delay.
 */
fun TextView.buildTextWatcherChangeListener(
    mode: OnTextChangedMode = OnTextChangedMode.ALWAYS,
    timerConfiguration: TimerConfiguration? = null,
    block: (String) -> Unit
): TextWatcher = object : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        when (mode) {
            OnTextChangedMode.ALWAYS -> if (timerConfiguration == null) {
                block(text)
            } else {
                pending?.let(handler::removeCallbacks)
                pending = Runnable { block(text) }.also { handler.postDelayed(it, timerConfiguration.delay) }
            }
        }
    }
}

fun TextView.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(buildTextWatcherChangeListener(block = block))
}

/** Limits the text to [maxLength] characters, replacing an earlier length limit. */
fun TextView.setMaxLength(maxLength: Int) {
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
        InputFilter.LengthFilter(maxLength)
}

fun TextView.toggleStrikeThrough(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/** The text without its diacritics: "Perú" gives "Peru". */
fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

/** Case- and accent-insensitive [contains]. */
fun String.containsIgnoringAccents(other: String): Boolean =
    removeAccents().contains(other.removeAccents(), ignoreCase = true)
