/*
 * Builds the dialog body from the warning text-button layout, then applies the shared title,
 * description and button-text attributes.
 */
package com.syvario.components.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import com.syvario.components.R

class WarningButtonDialogContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ConfirmationDialogStyle,
    @StyleRes defStyleRes: Int = 0
) : DialogContent(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // The layout is attached before attributes are read, so the lazily found title,
        // description and buttons exist when they are first set.
        LayoutInflater.from(context).inflate(R.layout.dialog_warning_text_button, this, true)
        obtainCommonAttrs(context, attrs, defStyleAttr, defStyleRes)
    }
}
