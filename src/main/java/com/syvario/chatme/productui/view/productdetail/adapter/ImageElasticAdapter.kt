/*
 * Shows product images in a RecyclerView, with skeleton placeholders until images arrive, and
 * sizes each image from the parent's dimensions. The parent's width and height are captured once,
 * when the first view holder is created, and every later bind derives the image width from them
 * and the image's aspect ratio. When the list holds a single image, the item fills the parent and
 * the image is pinned to its left, right and top edges. Skeleton rows take the height set in
 * recyclerHeight, if any.
 */
package com.syvario.chatme.productui.view.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.syvario.androidbase.utils.updateHeight
import com.syvario.androidbase.view.list.ListItem
import com.syvario.androidbase.view.list.SkeletonListAdapter
import com.syvario.chatme.productui.R
import com.syvario.chatme.productui.databinding.ItemImageElasticBinding
import com.syvario.chatme.productui.databinding.ItemImageElasticSkeletonBinding
import com.syvario.components.images.ImageVeil

import kotlin.math.roundToInt

class ImageElasticAdapter : SkeletonListAdapter<ItemImageElasticSkeletonBinding>(
    ItemImageElasticSkeletonBinding::inflate,
    ImageElasticUiModel
) {

    companion object {
        const val MAX_SKELETON_SIZE = 1500
    }

    /**
     * Starts at MAX_SKELETON_SIZE; being a var, it can be changed from outside.
     */
    override var skeletonSize = MAX_SKELETON_SIZE
    override val onBindSkeleton: (ItemImageElasticSkeletonBinding, Int) -> Unit
        get() = ::bindSkeleton
    /**
     * Set by the caller; while null, bindSkeleton leaves skeletons at their layout height.
     */
    var recyclerHeight: Int? = null
    /**
     * Filled once by initImageDimensions; before that, the sizes are zero and the ratio is 1.0.
     */
    private var maxImageWidth = 0
    private var maxImageHeight = 0
    private var hasInitParentDimensions = false
    private var maxImageAspectRatio = 1.0f

    /**
     * requestLayout is needed so the new height takes effect on an already measured view.
     */
    private fun bindSkeleton(binding: ItemImageElasticSkeletonBinding, position: Int) {
        recyclerHeight?.run {
            binding.skeleton.updateHeight(this)
            binding.skeleton.requestLayout()
        }
    }

    override fun initViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemImageElasticBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ImageViewHolder(binding)
        // Only the parent's sizes at this moment are stored, so a later resize of the RecyclerView
        // does not change them.
        if (!hasInitParentDimensions) {
            initImageDimensions(parent.width, parent.height)
            hasInitParentDimensions = true
        }
        return viewHolder
    }

    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, itemList: ListItem.Render<*>) {
        // Items whose model is not ImageElasticUiModel are skipped without binding.
        val item = itemList.renderItem as? ImageElasticUiModel ?: return
        (holder as ImageViewHolder).bind(item)
    }

    private fun initImageDimensions(parentWidth: Int, parentHeight: Int) {
        maxImageWidth = parentWidth
        maxImageHeight = parentHeight
        // Example: a 1080 by 1440 parent gives a ratio of 0.75.
        maxImageAspectRatio = parentWidth / parentHeight.toFloat()
    }

    inner class ImageViewHolder(private val binding: ItemImageElasticBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageElasticUiModel) {
            val aspectRatio = item.imageSize.aspectRatio
            // Example: with a 0.75 parent ratio and height 1440, a 0.5 image gets width 720, while
            // a 1.0 image takes the full width 1080; the height always matches the parent.
            val targetWidth = calculateTargetImageWidth(aspectRatio)
            binding.image.layoutParams =
                ConstraintLayout.LayoutParams(targetWidth, ConstraintLayout.LayoutParams.MATCH_PARENT)

            // With more than one item, the container keeps the layout params from its layout file.
            if (currentList.size == 1) {
                binding.container.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
                )
                refreshImageConstraints(binding.container)
                binding.container.requestLayout()
            }

            // Passes the image URL and the card error drawable to the image view.
            binding.image.data =
                ImageVeil.Data(
                    imageUrl = item.url,
                    error = com.syvario.chatme.productui.R.drawable.card_vertical_error
                )
        }

        /**
         * Copies the container's current constraints first, so that only the image's left, right
         * and top links change, centering it horizontally and aligning it to the top.
         */
        private fun refreshImageConstraints(container: ConstraintLayout) {
            ConstraintSet().apply {
                clone(container)
                connect(R.id.image, ConstraintSet.LEFT, R.id.container, ConstraintSet.LEFT)
                connect(R.id.image, ConstraintSet.RIGHT, R.id.container, ConstraintSet.RIGHT)
                connect(R.id.image, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP)
                applyTo(container)
            }
        }

        // Narrower images are scaled to the parent's height; wider ones fill the parent's width.
        private fun calculateTargetImageWidth(imageAspectRatio: Float): Int =
            if (imageAspectRatio < maxImageAspectRatio) {
                (maxImageHeight * imageAspectRatio).roundToInt()
            } else maxImageWidth
    }

}
