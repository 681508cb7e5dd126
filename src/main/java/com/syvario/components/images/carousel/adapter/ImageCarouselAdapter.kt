/*
 * Feeds a looping image carousel by exposing the image list three times over and mapping each
 * adapter position back to an image modulo the list size. Assigning items sends change
 * notifications computed from the old and new tripled lists. Holders report binds, recycles and
 * clicks through the optional callbacks, using that same image index.
 */
package com.syvario.components.images.carousel.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvario.components.R
import com.syvario.components.images.carousel.ImageCarousel
import com.syvario.utils.autoNotify
import com.syvario.utils.inflate
import com.syvario.utils.setImageUrl
import kotlin.properties.Delegates

class ImageCarouselAdapter : RecyclerView.Adapter<ImageCarouselAdapter.ViewHolder>() {

    /**
     * Both lists are tripled so that the compared lists line up with the positions getItemCount
     * exposes.
     */
    var items: List<ImageCarousel.Image> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old + old + old, new + new + new) { oi, ni -> oi == ni }
    }

    var onImageClickCallback: ((Int) -> Unit)? = null
    var onExposureBind: ((ImageCarousel.Image, View, List<View>) -> Unit)? = null
    var onExposureUnBind: ((ImageCarousel.Image) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.image_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val workPosition = position % items.size
        holder.bind(items[workPosition])
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val position = holder.adapterPosition
        // Holders of removed items have no adapter position any more
        if (position == RecyclerView.NO_POSITION || items.isEmpty()) return
        // This maps the holder's position back to its image; for example, position 5 with 2 images
        // reports image 1.
        onExposureUnBind?.invoke(items[position % items.size])
    }

    override fun getItemCount() = items.size * 3

    val listSize get() = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(image: ImageCarousel.Image) {
            val itemView = itemView

            // This runs on every bind, before the image request, and always passes an empty list
            // of extra views.
            onExposureBind?.invoke(image, itemView, emptyList())

            itemView.findViewById<ImageView>(R.id.imageItem)
                .setImageUrl(image.imageUrl.value, image.placeHolderResource, image.placeHolderResource)

            itemView.setOnClickListener {
                // The position is read at click time rather than bind time, so a holder that has
                // since shifted reports its current image index.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION || items.isEmpty()) return@setOnClickListener
                onImageClickCallback?.invoke(position % items.size)
            }
        }
    }
}
