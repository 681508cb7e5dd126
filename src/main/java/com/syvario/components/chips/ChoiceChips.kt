/*
 * Shows a list of labels as chips in a ChipGroup and keeps each label's selected flag in step with
 * the checked chip. Assigning chips rebuilds every chip view and reattaches the change listener.
 * Each chip's view id equals its list index, so positions, ids and model entries line up. User
 * taps and setCheckedChip both call updateChecked, which leaves exactly one ChipData selected;
 * clearChecked resets them all.
 */
package com.syvario.components.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.syvario.components.databinding.LayoutChoiceChipsBinding

/**
 * Single select chip group.
 */
class ChoiceChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The same list and ChipData objects are kept and their selected flags change in place, so the
     * caller sees those updates.
     */
    var chips: List<ChipData> = listOf()
        set(value) {
            field = value
            start()
        }

    private val binding = LayoutChoiceChipsBinding.inflate(LayoutInflater.from(context), this, true)
    private val chipViews: MutableList<Chip> = mutableListOf()

    var listener: ((Int, String) -> Unit)? = null

    /**
     * Yields the list position directly, because chip ids are indexes; it gives null when nothing
     * is checked.
     */
    fun checkedChipPosition(): Int? = binding.chipContainer.checkedChipId.takeIf { it != UNCHECKED_FLAG }
    fun checkedChipLabel(): String? = checkedChipPosition()?.let { chips[it].label }

    fun setCheckedChip(position: Int) {
        // Positions outside the list are ignored, so neither the group nor the model changes.
        position.takeIf { it in chips.indices }?.let {
            binding.chipContainer.check(it)
            updateChecked(it)
        }
    }

    fun clearChecked() {
        binding.chipContainer.clearCheck()
        clearChipDataSelectedStatus()
    }

    fun enable() {
        chipViews.forEach { it.isEnabled = true }
    }

    fun disable() {
        chipViews.forEach { it.isEnabled = false }
    }

    private fun start() {
        addChips()
        setListeners()
    }

    private fun addChips() {
        // Only chips this view created are removed, so any other children of the container stay.
        chipViews.forEach { binding.chipContainer.removeView(it) }
        chipViews.clear()
        chips.forEachIndexed { index, chipData ->
            binding.chipContainer.addView(Chip(context).apply {
                // With chips A, B, C the ids are 0, 1, 2, so a tap on B reports id 1 and chips[1].
                id = index
                text = chipData.label
                isChecked = chipData.selected
                chipViews.add(this)
            })
        }
    }

    private fun setListeners() {
        binding.chipContainer.setOnCheckedChangeListener { _, checkedId ->
            checkedId.takeIf { it != View.NO_ID }?.let {
                listener?.invoke(it, chips[it].label)
                updateChecked(it)
            }
        }
    }

    /**
     * Marks only the chip at [newChecked] as selected in the model.
     */
    private fun updateChecked(newChecked: Int) {
        clearChipDataSelectedStatus()
        chips[newChecked].selected = true
    }

    private fun clearChipDataSelectedStatus() = chips.forEach { it.selected = false }

    data class ChipData(val label: String, var selected: Boolean = false)

    companion object {
        private const val UNCHECKED_FLAG = -1
    }
}
