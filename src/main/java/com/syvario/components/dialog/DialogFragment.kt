/*
 * Shows a dialog fragment whose texts, cancelability, layout mode and theme style travel in its
 * arguments bundle, while the click and cancel callbacks live only in fields set by newInstance.
 * onCreate applies the style, and onCreateView picks the layout from the mode. onViewCreated then
 * fills the DialogContent and routes its button clicks to the stored listeners.
 */
package com.syvario.components.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.syvario.components.R

class DialogFragment : androidx.fragment.app.DialogFragment() {

    /**
     * The mode is read back from the name that newInstance stored. With no arguments or no mode
     * key it is CONFIRMATION, and a name that is not a Mode constant makes valueOf throw.
     */
    private val mode by lazy {
        arguments?.getString(MODE)?.let {
            Mode.valueOf(it)
        } ?: Mode.CONFIRMATION
    }

    private lateinit var onMainClick: DialogInterface.OnClickListener
    private lateinit var onSecondaryClick: DialogInterface.OnClickListener
    var onCancelCallback: ((DialogInterface) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without newInstance, it has no click listeners: it closes, and the
        // owner shows a new one where it is still needed.
        if (!::onMainClick.isInitialized) dismissAllowingStateLoss()
        // getInt falls back to the default style when the key is absent, and the elvis covers a
        // fragment with no arguments.
        setStyle(STYLE_NORMAL, arguments?.getInt(STYLE, DEFAULT_DIALOG_STYLE) ?: DEFAULT_DIALOG_STYLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = when (mode) {
            Mode.CONFIRMATION -> R.layout.fragment_dialog_confirmation
            Mode.WARNING -> R.layout.fragment_dialog_warning
        }
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val content = view.findViewById<DialogContent>(R.id.content)

        arguments?.run {
            // Null texts become "", which the DialogContent setters turn into hidden views; for
            // example, newInstance without secondaryButtonText shows only the main button.
            content.title = getString(TITLE) ?: ""
            content.description = getString(MESSAGE) ?: ""
            content.secondaryButtonText = getString(SECONDARY_BUTTON_TEXT) ?: ""
            content.mainButtonText = getString(MAIN_BUTTON_TEXT) ?: ""
            // Cancelability defaults to true when the key is missing, and it decides whether the
            // dialog can be cancelled and so reach onCancel.
            isCancelable = getBoolean(IS_CANCELABLE, true)
        }

        // The fragment does not dismiss itself here; each callback receives the dialog and a
        // button constant and must close it if needed.
        content.onMainButtonClick {
            onMainClick.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        content.onSecondaryButtonClick {
            onSecondaryClick.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // This runs only on cancellation, not on button clicks; with no callback set, nothing
        // happens.
        onCancelCallback?.invoke(dialog)
    }

    enum class Mode {
        CONFIRMATION,
        WARNING
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val MAIN_BUTTON_TEXT = "positiveButtonText"
        private const val SECONDARY_BUTTON_TEXT = "negativeButtonText"
        private const val IS_CANCELABLE = "isCancelable"
        private const val MODE = "mode"
        private const val STYLE = "style"
        private val DEFAULT_DIALOG_STYLE = R.style.BillionhandsDialog

        fun newInstance(
            @StyleRes style: Int = DEFAULT_DIALOG_STYLE,
            title: String? = null,
            message: String? = null,
            mainButtonText: String? = null,
            secondaryButtonText: String? = null,
            isCancelable: Boolean,
            mode: Mode,
            onMainClick: ((DialogInterface, Int) -> Unit)? = null,
            onSecondaryClick: ((DialogInterface, Int) -> Unit)? = null,
            onCancel: ((DialogInterface) -> Unit)? = null
        ) = DialogFragment().also {
            // Texts, flags, the mode name and the style go into the bundle so they are restored
            // along with the fragment.
            it.arguments = Bundle().apply {
                putString(TITLE, title)
                putString(MESSAGE, message)
                putString(MAIN_BUTTON_TEXT, mainButtonText)
                putString(SECONDARY_BUTTON_TEXT, secondaryButtonText)
                putBoolean(IS_CANCELABLE, isCancelable)
                putString(MODE, mode.name)
                putInt(STYLE, style)
            }

            // Wrapping the nullable lambdas means this path always initializes both listener
            // fields, even when the caller passes no click handler.
            it.onMainClick = DialogInterface.OnClickListener { dialog, which ->
                onMainClick?.invoke(dialog, which)
            }

            it.onSecondaryClick = DialogInterface.OnClickListener { dialog, which ->
                onSecondaryClick?.invoke(dialog, which)
            }

            it.onCancelCallback = onCancel
        }
    }
}
