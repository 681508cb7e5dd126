/*
 * Shows a list of toggleable preference cards and tracks which ones are checked. Assigning items
 * diffs the old list against the new one. Binding fills each card from resource IDs and restores
 * its checked state from the adapter's own selection set. Either tap handler updates that set and
 * then reports the position and new state to the listener.
 */
package com.syvario.chatme.landing.view.landing.childs.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvario.chatme.landing.databinding.ItemSwitchablePreferenceStyleBinding
import com.syvario.chatme.landing.models.SwitchablePreferenceUI
import com.syvario.utils.autoNotify
import kotlin.properties.Delegates

class SwitchablePreferencesAdapter : RecyclerView.Adapter<SwitchablePreferencesAdapter.ViewHolder>() {

    /**
     * Must be assigned before any card is tapped, because reading an unset lateinit throws.
     */
    lateinit var onSelectedStyleChangedListener: (position: Int, isSelected: Boolean) -> Unit
    // Items are treated as the same entry when their names match
    var items: List<SwitchablePreferenceUI> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { oldItem, newItem -> oldItem.name == newItem.name }
    }
    /**
     * Selection is kept here rather than in the views, so recycled holders show the right state.
     * Membership relies on how SwitchablePreferenceUI defines equality.
     */
    private val selectedItems = mutableSetOf<SwitchablePreferenceUI>()

    inner class ViewHolder(private val binding: ItemSwitchablePreferenceStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(style: SwitchablePreferenceUI) = binding.run {

            switchableCard.setTitle(switchableCard.context.getString(style.name))
            switchableCard.setSubtitle(switchableCard.context.getString(style.description))
            ContextCompat.getDrawable(switchableCard.context, style.image)?.let { switchableCard.image = it }

            // This is set on every bind because a recycled card may still show the previous row's
            // checked state.
            switchableCard.setChecked(style in selectedItems)
            switchableCard.onSwitchableCardClickListener = { isChecked ->
                if (isChecked) selectedItems.add(style)
                else selectedItems.remove(style)
                onSelectedStyleChangedListener(bindingAdapterPosition, isChecked)
            }
            switchableCard.onIconClickListener = { isChecked ->
                if (isChecked) selectedItems.add(style)
                else selectedItems.remove(style)
                onSelectedStyleChangedListener(bindingAdapterPosition, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSwitchablePreferenceStyleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * notifyDataSetChanged rebinds every row, so all visible cards redraw as unchecked.
     */
    fun clearSelectedItems() {
        selectedItems.clear()
        notifyDataSetChanged()
    }
}
