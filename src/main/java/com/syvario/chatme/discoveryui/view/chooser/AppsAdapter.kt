/*
 * Shows each AppItem as a row with a label and an icon, and reports taps through a listener. The
 * owner assigns appItems, which redraws the whole list, and sets listener. Each holder sets its
 * item's click handler, text and icon afresh on every bind.
 */
package com.syvario.chatme.discoveryui.view.chooser

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvario.androidbase.models.AppItem
import com.syvario.androidbase.models.AppItemType
import com.syvario.chatme.discoveryui.R
import com.syvario.chatme.discoveryui.databinding.ItemAppBinding

internal class AppsAdapter : RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {
    var listener: ((AppItem) -> Unit)? = null
    /**
     * Any new list, even an equal one, triggers a full notifyDataSetChanged, so rows are neither
     * diffed nor animated.
     */
    var appItems: List<AppItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): AppViewHolder {
        return AppViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(viewHolder: AppViewHolder, position: Int) {
        viewHolder.bind(appItems[position])
    }

    override fun getItemCount(): Int {
        return appItems.size
    }

    /**
     * This class is inner so that click handlers read the adapter's current listener.
     */
    inner class AppViewHolder(private val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(appItem: AppItem) {
            val packageManager = binding.root.context.packageManager

            // The handler is set on every bind, so a recycled row reports its current item; taps
            // do nothing while listener is null.
            binding.root.setOnClickListener { listener?.invoke(appItem) }

            // The label comes from the item type, not from the app's own name.
            binding.appName.text = when (appItem.type) {
                AppItemType.CAMERA -> itemView.context.getString(R.string.visual_search_camera_button)
                AppItemType.GALLERY -> itemView.context.getString(R.string.visual_search_upload_image_button)
            }
            // Falls back to the app's own icon when the item has no resolvable icon
            binding.appIcon.setImageDrawable(
                appItem.resolveInfo?.loadIcon(packageManager)
                    ?: ContextCompat.getDrawable(itemView.context, R.drawable.ic_billionhands)
            )
        }
    }

}
