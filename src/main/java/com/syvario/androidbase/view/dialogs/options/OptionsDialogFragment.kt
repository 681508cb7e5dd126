/*
 * Bottom-sheet dialog that lists options in a vertical RecyclerView through an OptionsAdapter. The
 * options field is copied into the adapter only once, in initView, so it must be set before then.
 * Changes made to it afterwards are not shown.
 */
package com.syvario.androidbase.view.dialogs.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.databinding.FragmentOptionsDialogBinding
import com.syvario.androidbase.view.appCompat.fragment.AppCompatBaseBottomSheetDialogFragment

class OptionsDialogFragment : AppCompatBaseBottomSheetDialogFragment() {

    private var _binding: FragmentOptionsDialogBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    var options : List<Option> = listOf()

    var onOptionSelectedListener: ((Option) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView() {
        val adapter = OptionsAdapter(requireContext())

        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        adapter.options = options
        // A tap forwards the chosen option to onOptionSelectedListener, if one is set, and then
        // always closes the dialog.
        adapter.listener = {
            onOptionSelectedListener?.invoke(it)
            dismiss()
        }

        binding.recyclerView.adapter = adapter
    }

    override fun initViewModel() { }
}
