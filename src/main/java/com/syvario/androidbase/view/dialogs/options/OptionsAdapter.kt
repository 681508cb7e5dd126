/*
 * Feeds a list of Option values into a RecyclerView with one ItemOptionBinding row each, showing
 * the title in a text colour chosen by the option's type. Replacing options redraws the whole
 * list. A tap on a row passes that row's Option to listener. The listener is read at the moment of
 * the tap, so it can be assigned after rows are bound.
 */
package com.syvario.androidbase.view.dialogs.options

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvario.androidbase.R
import com.syvario.androidbase.databinding.ItemOptionBinding

class OptionsAdapter(val context: Context) : RecyclerView.Adapter<OptionsAdapter.OptionsViewHolder>() {

    var options : List<Option> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Refreshes every row, because the setter cannot tell which items changed.
            notifyDataSetChanged()
        }

    var listener : ((Option)->Unit)? = null

    inner class OptionsViewHolder(private val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: Option) {

            binding.root.setOnClickListener {
                listener?.invoke(option)
            }

            binding.option.text = option.title

            // The row is inflated with no parent, so its root gets no layout params from XML;
            // these params make it span the list's width and wrap its height.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.root.requestLayout()

            binding.option.setTextColor(
                ContextCompat.getColor(
                    context,
                    when (option.type) {
                        OptionType.NORMAL -> R.color.black_100
                        OptionType.WARNING -> R.color.coral_80
                    }
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionsViewHolder {
        val binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context))
        return OptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionsViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.count()

}
