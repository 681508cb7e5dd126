/*
 * Shows an image and lays pointer views over it, one for each bound in data. Setting data loads
 * the image and drops old pointers. initializePoints then has GuidedPointerController render the
 * bounds using imageWidth and imageHeight. Each pointer reported back through onPointAdded gets
 * three inflated animator sets at the same list index, which animatePoints, showPoints and
 * hidePoints play. isAnimationHandled is driven by a listener on the first pointer's main
 * animator, so the expected order is: set data, call initializePoints, then animate, show or hide.
 */
package com.syvario.components.images

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.GlideException
import com.syvario.components.R
import com.syvario.components.databinding.LayoutImageBoundsAnimatedBinding
import com.syvario.components.expandablePointer.ExpandablePointerView
import com.syvario.androidbase.utils.animation.DispatchAnimationStatus
import com.syvario.utils.GuidedPointerController
import com.syvario.utils.PointListener
import com.syvario.utils.PointUtil
import com.syvario.utils.setImageUrlAsBitmap

class ImageBoundsAnimated @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PointUtil, PointListener<ExpandablePointerView> {

    private val pointerController = GuidedPointerController()
    /**
     * Index i here matches index i in the three animator lists. onPointAdded grows all four lists
     * together and removeAllPointers clears them together.
     */
    private val pointers: MutableList<ExpandablePointerView> = mutableListOf()
    private val binding = LayoutImageBoundsAnimatedBinding.inflate(LayoutInflater.from(context), this, true)
    private val globalAnimator = mutableListOf<AnimatorSet>()
    private val fadeOutAnimator = mutableListOf<AnimatorSet>()
    private val fadeInAnimator = mutableListOf<AnimatorSet>()

    val image: ImageView = binding.image
    val imageContainer: ConstraintLayout = binding.imageLayout
    var onBoundClick: ((id: String, index: Int, source: ExpandablePointerView) -> Unit)? = null

    /**
     * Only the first global animator's listener and the show, hide and reset methods change this,
     * so it reflects the first pointer's animation, not every pointer's.
     */
    var isAnimationHandled: DispatchAnimationStatus = DispatchAnimationStatus.NoInit
    var data: Data = Data(bounds = emptyList())
        set(value) {
            field = value
            removeAllPointers()
            setImageUrl(
                data.image,
                data.placeholder,
                data.imageError,
                data.onLoadFailed,
                data.onResourceReady,
                data.onLoadSuccess
            )
        }

    class Data(
        val image: String = "",
        val imageError: Int? = null,
        val placeholder: Int? = null,
        val imageWidth: Int = 0,
        val imageHeight: Int = 0,
        val bounds: List<GuidedPointerController.Bound> = emptyList(),
        var icon: Int = defaultIcon,
        val onLoadFailed: ((GlideException) -> Unit)? = null,
        val onResourceReady: ((Bitmap) -> Unit)? = null,
        val onLoadSuccess: (() -> Unit)? = null
    )

    override fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<GuidedPointerController.Bound>,
        resourceWidth: Int,
        resourceHeight: Int,
        pointListener: PointListener<ExpandablePointerView>
    ) {
        pointerController.renderPoints(context, parent, data, resourceWidth, resourceHeight, pointListener)
    }

    override fun renderPoints(
        context: Context,
        parent: ConstraintLayout,
        data: List<GuidedPointerController.Bound>,
        resourceBitmap: Bitmap,
        pointListener: PointListener<ExpandablePointerView>
    ) {
        pointerController.renderPoints(context, parent, data, resourceBitmap, pointListener)
    }

    /**
     * Plays each pointer's main animator set. getOrNull skips a pointer with no matching set
     * instead of throwing.
     */
    fun animatePoints() {
        pointers.forEachIndexed { index, it ->
            globalAnimator.getOrNull(index)?.let { animators ->
                animators.setTarget(it)
                animators.start()
            }
        }
    }

    fun showPoints() {
        cancelAnimation()
        pointers.forEachIndexed { index, it ->
            if (it.alpha != VIEW_VISIBLE) {
                fadeInAnimator.getOrNull(index)?.let { animators ->
                    animators.setTarget(it)
                    animators.start()
                }
            }
        }
        // Marked Done right away rather than when the fade ends, since no listener is attached to
        // the fade sets.
        isAnimationHandled = DispatchAnimationStatus.Done(0)
    }

    fun hidePoints() {
        cancelAnimation()
        pointers.forEachIndexed { index, it ->
            if (it.alpha != VIEW_NO_VISIBLE) {
                fadeOutAnimator.getOrNull(index)?.let { animators ->
                    animators.setTarget(it)
                    animators.start()
                }
            }
        }
        isAnimationHandled = DispatchAnimationStatus.Done(0)
    }

    /**
     * Cancels every set for every pointer, then detaches the status listener. Only
     * initializePoints attaches it again, so status is not tracked for later animatePoints calls
     * until then.
     */
    fun cancelAnimation() {
        pointers.forEachIndexed { index, _ ->
            globalAnimator.getOrNull(index)?.let { animators -> animators.cancel() }
            fadeOutAnimator.getOrNull(index)?.let { animators -> animators.cancel() }
            fadeInAnimator.getOrNull(index)?.let { animators -> animators.cancel() }
        }
        removeGlobalAnimatorListener()
    }

    fun resetAnimationStatus() {
        // NoInit is set before cancelling so the cancel callback, which skips NoInit, cannot turn
        // the status back into Done.
        isAnimationHandled = DispatchAnimationStatus.NoInit
        cancelAnimation()
        pointers.forEach {
            it.alpha = VIEW_NO_VISIBLE
        }
    }

    private fun initGlobalAnimatorListener() {
        val globalAnimator = firstGlobalAnimator()
        // Only the first set gets a listener. With no pointers nothing is attached and the status
        // stays as it was.
        globalAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimationHandled = DispatchAnimationStatus.InProgress
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimationHandled = DispatchAnimationStatus.Done(0)
            }

            override fun onAnimationCancel(animation: Animator) {
                // A cancel that comes after a reset leaves NoInit in place. Any other cancel
                // counts as finished.
                if (isAnimationHandled != DispatchAnimationStatus.NoInit)
                    isAnimationHandled = DispatchAnimationStatus.Done(0)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun removeGlobalAnimatorListener() {
        val globalAnimator = firstGlobalAnimator()
        globalAnimator?.removeAllListeners()
    }

    private fun firstGlobalAnimator(): AnimatorSet? =
        globalAnimator.takeIf { it.isNotEmpty() }?.first()

    fun setImageUrl(
        url: String,
        placeholder: Int? = null,
        error: Int? = null,
        onLoadFailed: ((GlideException) -> Unit)? = null,
        onResourceReady: ((Bitmap) -> Unit)? = null,
        onLoadSuccess: (() -> Unit)? = null
    ) {
        binding.image.setImageUrlAsBitmap(
            url, placeholder, error, onLoadFailed, onResourceReady, onLoadSuccess
        )
    }

    fun initializePoints() {
        removeAllPointers()
        // This view is passed as the listener, so each pointer the controller reports lands in
        // onPointAdded and gets its animators there.
        renderPoints(context, binding.imageLayout, data.bounds, data.imageWidth, data.imageHeight, this)
        initGlobalAnimatorListener()
    }

    override fun onPointAdded(view: ExpandablePointerView) {
        pointers.add(view.apply {
            // New pointers start invisible until a fade or animation changes their alpha.
            alpha = VIEW_NO_VISIBLE
            // Pointer takes the icon configured for this view
            data = data.copy(icon = this@ImageBoundsAnimated.data.icon)
            canBeModified = false
        })
        // Adding the animators here keeps the animator lists the same length as pointers.
        addPointAnimation()
    }

    override fun onBoundClick(id: String, view: ExpandablePointerView) {
        // The index comes from indexOf, so a view not held in pointers is reported as -1.
        onBoundClick?.invoke(id, pointers.indexOf(view), view)
    }

    private fun addPointAnimation() {
        // A fresh set is inflated for each pointer so one pointer's target and state never affect
        // another's.
        globalAnimator.add(AnimatorInflater.loadAnimator(context, R.animator.bounds_animated) as AnimatorSet)
        fadeInAnimator.add(AnimatorInflater.loadAnimator(context, R.animator.bounds_fade_in) as AnimatorSet)
        fadeOutAnimator.add(AnimatorInflater.loadAnimator(context, R.animator.bounds_fade_out) as AnimatorSet)
    }

    /**
     * Cancelling here still sees the old sets. Clearing the lists before cancelAnimation would
     * leave them running untracked.
     */
    private fun removeAllPointers() {
        pointers.forEach {
            it.removeAllViews()
        }
        pointers.clear()
        cancelAnimation()
        globalAnimator.clear()
        fadeOutAnimator.clear()
        fadeInAnimator.clear()
    }

    companion object {
        private const val VIEW_NO_VISIBLE = 0.0F
        private const val VIEW_VISIBLE = 1.0F
        /**
         * The default icon for Data.icon, which onPointAdded copies onto each pointer.
         */
        val defaultIcon = R.drawable.ic_bound
    }

}
