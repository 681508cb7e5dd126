/*
 * Drives a circular button through MotionLayout transitions between constraint sets, wrapping a
 * bound button that shows a text and a left icon. initAnimation installs a transition listener and
 * plays the idle-to-start transition over animationDelayInMillis. Expand and collapse requests
 * made while the main sequence (start, expand, showText, idleText) is running are stored in
 * requireBehaviour. The listener applies them once the current transition runs from showText to
 * idleText, the pause state. Requests made outside that sequence jump straight to their target
 * with zero duration, and cancelAnimation removes the listener and returns to idle.
 */
package com.syvario.components.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvario.components.R
import com.syvario.components.databinding.ButtonCircularBinding
import com.syvario.utils.applyAndRecycle
import com.syvario.utils.onTransitionChangeListener

/**
 * Button with circular animations driven by a MotionLayout.
 *
 * The animations are run with [initAnimation], [requireExpandButton] and [requireCollapseButton].
 * While the main animation is in progress, an expand or collapse request is kept and applied
 * once the animation reaches its pause state.
 */
class ButtonCircular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout during construction, before init runs, so the init
     * block can already use the button and motion layout.
     */
    private var binding: ButtonCircularBinding = ButtonCircularBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var text: String
        get() {
            val button = binding.button
            return button.text.toString()
        }
        set(value) {
            val button = binding.button
            button.text = value
        }
    var icon: Drawable
        get() {
            val button = binding.button
            // Index 0 is the left compound drawable, the slot the setter fills.
            return button.compoundDrawables[0]
        }
        set(value) {
            // Sets only the left drawable at its intrinsic size and clears the other three slots.
            binding.button.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
        }
    /**
     * Read at click time by the listener from setButtonListener, so it can be assigned or changed
     * after construction; while null, clicks do nothing.
     */
    var onClickOnButton: (() -> Unit)? = null
    /**
     * Duration in milliseconds applied only to the idle-to-start transition in initAnimation, so
     * it must be set before that call.
     */
    var animationDelayInMillis = DEFAULT_INIT_TRANSITION_DURATION

    /**
     * Pending request that the transition listener applies when the pause state is reached.
     */
    private var requireBehaviour = RequireBehaviour.NONE
    private var lastInitState: Int = -1
    /**
     * Both hold -1 until the first transition callback arrives.
     */
    var lastEndState: Int = -1

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ButtonLoader, defStyleAttr, defStyleRes
        )
        ta.applyAndRecycle {
            // Registered once here; the transition listener, by contrast, is installed only by
            // initAnimation.
            setButtonListener()
            loadingDefaultState()

            getString(R.styleable.ButtonLoader_buttonLoader_text)?.let {
                text = it
            }
            getDrawable(R.styleable.ButtonLoader_buttonLoader_icon)?.let {
                icon = it
            }
        }
    }

    private fun setTransitionListener() {
        binding.motionParent.setTransitionListener(
            onTransitionChangeListener { init, end, progress ->
                lastInitState = init
                lastEndState = end
                // Callbacks at zero progress only record the states; a pending request is applied
                // only once the transition has moved.
                if (progress <= 0f) return@onTransitionChangeListener
                when (requireBehaviour) {
                    RequireBehaviour.COLLAPSE -> {
                        if (isOnPauseState(lastInitState, lastEndState)) {
                            // Leaves the pause transition and plays idleText to hideText with its
                            // own duration.
                            binding.motionParent.setTransition(R.id.idleText, R.id.hideText)
                            binding.motionParent.transitionToEnd()
                        }
                    }
                    RequireBehaviour.EXPAND -> {
                        if (isOnPauseState(lastInitState, lastEndState)) {
                            // Moves the showText-to-idleText transition back to its start, showing
                            // the showText state again.
                            binding.motionParent.progress = RESET_PROGRESS
                        }
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun setButtonListener() {
        binding.button.setOnClickListener {
            onClickOnButton?.invoke()
        }
    }

    private fun isOnPauseState(initState: Int, endState: Int): Boolean {
        return initState == R.id.showText && endState == R.id.idleText
    }

    fun initAnimation() {
        setTransitionListener()

        val motionLayout = binding.motionParent
        // The listener is set first so that requests made during this sequence are seen as soon as
        // it reaches the pause state.
        motionLayout.setTransition(R.id.idle, R.id.start)
        motionLayout.setTransitionDuration(animationDelayInMillis)
        motionLayout.transitionToEnd()
    }

    fun cancelAnimation() {
        // Without the listener, no stored request can be applied any more.
        binding.motionParent.setTransitionListener(null)
        requireBehaviour = RequireBehaviour.NONE
        loadingDefaultState()
    }

    private fun loadingDefaultState() {
        val motionLayout = binding.motionParent
        // A transition from idle to idle, so transitionToStart settles on the idle constraint set
        // whatever was shown before.
        motionLayout.setTransition(R.id.idle, R.id.idle)
        motionLayout.transitionToStart()
    }

    fun requireExpandButton() {
        // For example, during start to expand the request is only stored; from idle it expands at
        // once.
        if (isMainAnimationInProgress()) {
            requireBehaviour = RequireBehaviour.EXPAND
        } else {
            requireBehaviour = RequireBehaviour.NONE
            expandButton()
        }
    }

    fun requireCollapseButton() {
        val motionLayout = binding.motionParent
        if (isMainAnimationInProgress()) {
            requireBehaviour = RequireBehaviour.COLLAPSE
            // Also pushes the current transition to its end so the sequence moves on toward the
            // pause state where the collapse is applied.
            motionLayout.transitionToEnd()
        } else {
            requireBehaviour = RequireBehaviour.NONE
            collapseButton()
        }
    }

    private fun isMainAnimationInProgress(): Boolean {
        // Both ends must match: idle to start fails because its start state is idle.
        return validMainStartAnimationState() && validMainEndAnimationState()
    }

    private fun validMainStartAnimationState(): Boolean {
        val motionLayout = binding.motionParent
        val startState = motionLayout.startState
        return startState == R.id.start ||
            startState == R.id.expand ||
            startState == R.id.showText
    }

    private fun validMainEndAnimationState(): Boolean {
        val motionLayout = binding.motionParent
        val endState = motionLayout.endState
        return endState == R.id.expand ||
            endState == R.id.showText ||
            endState == R.id.idleText
    }

    private fun expandButton() {
        val motionLayout = binding.motionParent

        // Zero duration makes the move to clickShowStart immediate from whatever state is current.
        motionLayout.setTransition(motionLayout.currentState, R.id.clickShowStart)
        motionLayout.setTransitionDuration(0)
        motionLayout.transitionToEnd()
    }

    private fun collapseButton() {
        val motionLayout = binding.motionParent

        // Same immediate jump, to clickHideText.
        motionLayout.setTransition(motionLayout.currentState, R.id.clickHideText)
        motionLayout.setTransitionDuration(0)
        motionLayout.transitionToEnd()
    }

    private enum class RequireBehaviour {
        COLLAPSE, EXPAND, NONE
    }

    companion object {
        /**
         * Milliseconds, used as the starting value of animationDelayInMillis.
         */
        private const val DEFAULT_INIT_TRANSITION_DURATION = 1000
        private const val RESET_PROGRESS = 0f
    }
}
