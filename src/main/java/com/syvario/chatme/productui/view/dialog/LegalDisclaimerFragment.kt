/*
 * Shows a full-screen legal disclaimer dialog. Its title, subtitle and button labels come from
 * navigation data in the fragment arguments. The host sets onActionListener and legalResource, and
 * tapping the action button passes that resource to the listener. The close icon and back button
 * only dismiss the dialog.
 */
package com.syvario.chatme.productui.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import com.syvario.chatme.navigation.NavigationBundleHandler
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.FragmentLegalDisclaimerBinding
import com.syvario.chatme.productui.navigation.LegalDisclaimerBundleHandler
import com.syvario.chatme.productui.navigation.LegalDisclaimerData

/**
 * LegalDisclaimerBundleHandler supplies getNavigationData, which turns the arguments into
 * LegalDisclaimerData.
 */
class LegalDisclaimerFragment:
    DialogFragment(),
    NavigationBundleHandler<LegalDisclaimerData> by LegalDisclaimerBundleHandler()
{
    /**
     * These plain fields are not stored in the arguments, so they are lost if the fragment is
     * recreated.
     */
    var onActionListener: ((resource: String) -> Unit)? = null
    var legalResource: String? = null

    private var _binding: FragmentLegalDisclaimerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLegalDisclaimerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        drawLegalDisclaimerData()
    }


    private fun setupListeners() = with(binding) {
        closeIcon.setOnClickListener { dialog?.dismiss() }
        back.setOnClickListener { dialog?.dismiss() }
        action.setOnClickListener {
            // Does nothing unless both legalResource and the listener are set.
            legalResource?.let { onActionListener?.invoke(it) }
        }
    }

    private fun drawLegalDisclaimerData() {
        // When getNavigationData returns null, the layout's default texts stay in place.
        getNavigationData(arguments)?.let {
            binding.title.text = it.title
            binding.subtitle.text = it.subtitle
            binding.back.text = it.backButton
            binding.action.text = it.actionButton
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, once the dialog window exists, and stretches it to fill the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
