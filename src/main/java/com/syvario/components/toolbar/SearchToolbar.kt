/*
 * A toolbar that inflates a search field with a clear button, applies the hint, text and max
 * length from XML attributes, and forwards each text change, a timer-driven text change, the
 * keyboard search action and clear clicks to optional callback properties. The init order matters:
 * the binding is inflated first because the attribute setters write into it, and listeners are
 * attached last. The timer watcher is kept in a field so that changing the timer configuration can
 * swap it out.
 */
package com.syvario.components.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.syvario.components.R
import com.syvario.components.databinding.SearchToolbarBinding
import com.syvario.utils.TimerConfiguration
import com.syvario.utils.afterTextChanged
import com.syvario.utils.buildTextWatcherChangeListener
import com.syvario.utils.invisible
import com.syvario.utils.setMaxLength
import com.syvario.utils.visible

class SearchToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : Toolbar(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_INPUT_MAX_LENGTH = 127
    }

    val searchBar: TextInputEditText
    private var binding: SearchToolbarBinding

    var onTextChanged: ((text: String) -> Unit)? = null
    var onTextTimerChanged: ((text: String) -> Unit)? = null
    var onClearAction: (() -> Unit)? = null
    var onSearchAction: ((text: String) -> Unit)? = null

    /**
     * The setter applies the limit to the field through setMaxLength. The XML attribute or
     * setInputMaxLength can override the default of 127.
     */
    var searchInputMaxLength: Int = DEFAULT_INPUT_MAX_LENGTH
        set(value) {
            field = value
            binding.searchBar.setMaxLength(value)
        }

    var searchBarTimerConfiguration: TimerConfiguration = TimerConfiguration.default
        set(value) {
            // The old watcher is removed first; otherwise both watchers would stay attached and
            // each would fire onTextTimerChanged.
            searchBarTimerWatcher?.let { binding.searchBar.removeTextChangedListener(it) }
            field = value
            attachSearchBarTimerWatcher()
        }

    // The watcher currently attached, kept so it can be removed when the timer configuration changes.
    private var searchBarTimerWatcher: TextWatcher? = null

    init {
        binding = SearchToolbarBinding.inflate(LayoutInflater.from(context), this)
        searchBar = binding.searchBar
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SearchInput, defStyleAttr, defStyleRes
        ).apply {
            initAttributesFromXmL(this)
        }.also(TypedArray::recycle)
        configureLayout()
    }

    var searchInputText: String
        get() = binding.searchBar.text.toString()
        set(value) {
            binding.searchBar.setText(value)
        }


    fun clearSearchInputText() {
        binding.searchBar.setText("")
    }

    fun setSearchHint(hint: String) {
        binding.searchBar.hint = hint
    }

    fun setSearchText(text: String) {
        binding.searchBar.setText(text)
    }

    fun setInputMaxLength(maxLength: Int) {
        searchInputMaxLength = maxLength
    }

    private fun buildSearchBarTimerWatcher(): TextWatcher =
        binding.searchBar.buildTextWatcherChangeListener(
            timerConfiguration = searchBarTimerConfiguration
        ) {
            onTextTimerChanged?.invoke(it)
        }

    private fun attachSearchBarTimerWatcher() {
        val watcher = buildSearchBarTimerWatcher()
        searchBarTimerWatcher = watcher
        binding.searchBar.addTextChangedListener(watcher)
    }

    private fun initAttributesFromXmL(attributes: TypedArray) {
        attributes.getString(R.styleable.SearchInput_searchInputHint)?.also(::setSearchHint)
        attributes.getString(R.styleable.SearchInput_searchInputText)?.also(::setSearchText)
        // When the attribute is absent, this falls back to 127. It goes through the property
        // setter, so the length limit is applied.
        attributes.getInt(
            R.styleable.SearchInput_searchInputMaxLength, DEFAULT_INPUT_MAX_LENGTH
        ).also(::setInputMaxLength)
    }

    private fun configureLayout() {
        attachSearchBarTimerWatcher()
        // For every edit, e.g. typing "a", the clear button is shown; deleting back to "" hides
        // it.
        binding.searchBar.afterTextChanged {
            onTextChanged?.invoke(it)
            toggleClearIcon(searchBarText = it)
        }

        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchAction?.invoke(searchInputText)
                // Only the search action is consumed; other IME actions return false and keep
                // default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.clearButton.setOnClickListener {
            // This only notifies the callback; the text is not cleared here, so the callback can
            // call clearSearchInputText itself.
            onClearAction?.invoke()
        }
    }

    private fun toggleClearIcon(searchBarText: String) {
        if (searchBarText.isNotEmpty()) {
            visible(binding.clearButton)
        } else {
            invisible(binding.clearButton)
        }
    }
}
