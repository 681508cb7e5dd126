/*
 * Shows a bottom-sheet dialog with a title, a subtitle and one action button, whose texts come
 * from string arguments stored under the companion's keys. The view binding exists only between
 * onCreateView and onDestroyView. initView copies the arguments into that binding and wires the
 * button, so it must run while the binding is set. Pressing the button calls onButtonClickListener
 * when one is set, and the dialog is dismissed in either case.
 */
package com.syvario.androidbase.view.dialogs.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvario.androidbase.databinding.FragmentInfoDialogBinding
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseBottomSheetDialogFragment

class InfoDialogFragment : AppCompatBaseBottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view tree; the binding
     * getter throws if it is read after that or before onCreateView.
     */
    private var _binding: FragmentInfoDialogBinding? = null
    private val binding get() = _binding!!

    var onButtonClickListener : (()->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView() {
        getNavigationData()

        binding.actionButton.setOnClickListener {
            if (onButtonClickListener == null) {
                dismiss()
            } else {
                onButtonClickListener?.invoke()
                dismiss()
            }
        }
    }

    override fun initViewModel() {}

    //region Helpers
    private fun getNavigationData() {

        // Each text is applied only when its key is present, so a missing key, or no arguments at
        // all, leaves the layout's own text.
        arguments?.let {
            val title = it.getString(INFO_DIALOG_TITLE)
            if (title != null) {
                binding.title.text = title
            }
            val subtitle = it.getString(INFO_DIALOG_SUBTITLE)
            if (subtitle != null) {
                binding.subtitle.text = subtitle
            }
            val buttonText = it.getString(INFO_DIALOG_BUTTON_TEXT)
            if (buttonText != null) {
                binding.actionButton.text = buttonText
            }
        }
    }
    //endregion

    //region Companion
    companion object {
        const val INFO_DIALOG_TITLE = "INFO_DIALOG_TITLE"
        const val INFO_DIALOG_SUBTITLE = "INFO_DIALOG_SUBTITLE"
        const val INFO_DIALOG_BUTTON_TEXT = "INFO_DIALOG_BUTTON_TEXT"
    }
    //endregion
}
