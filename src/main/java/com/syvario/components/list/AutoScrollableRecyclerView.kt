/*
 * A RecyclerView that advances itself on a timer. A Handler message triggers scrollNext, which
 * smooth-scrolls one item past the last visible one and posts the next message, so the scrolling
 * repeats. Touching the list pauses it by removing the pending message. Lifting the finger or
 * changing the delay restarts it after a full delay. The Handler holds the view only weakly, so
 * once the view is collected the loop ends.
 */
package com.syvario.components.list

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.syvario.components.R
import com.syvario.utils.applyAndRecycle
import java.lang.ref.WeakReference

class AutoScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created lazily on first use, which happens during init when the XML delay is applied; the
     * no-argument Handler binds to the Looper of the constructing thread.
     */
    private val scrollHandler: ScrollHandler by lazy { ScrollHandler(this) }

    private val NO_TIMER: Int = Integer.MAX_VALUE

    /**
     * Zero or negative becomes NO_TIMER, which is Int.MAX_VALUE milliseconds (about 24.8 days) and
     * in effect disables scrolling; every assignment reposts the timer.
     */
    var timerDelayInMs: Long = Integer.MAX_VALUE.toLong()
        set(value) {
            field = if (value <= 0)
                NO_TIMER.toLong()
            else
                value
            this.resumeAutoScroll()
        }

    init {
        obtainAttrs(context, attrs)
    }

    private fun obtainAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.AutoScrollableRecyclerView, 0, 0)
        array.applyAndRecycle {
            timerDelayInMs = getInt(R.styleable.AutoScrollableRecyclerView_autoScrollableRecyclerView_timerDelayInMs, NO_TIMER).toLong()
        }
    }

    private fun createScroller(position: Int): LinearSmoothScroller {
        val scroller = object : LinearSmoothScroller(context) {
            // Aligns the target item with the end edge. With last visible item 3, the target is
            // item 4 and it settles at the right.
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_END
        }
        scroller.targetPosition = position
        return scroller
    }

    // Touching the list pauses auto scrolling until the finger is lifted
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resumeAutoScroll()
            }
            MotionEvent.ACTION_DOWN -> {
                pauseAutoScroll()
            }
            else -> {
            }
        }
        // Requested on every event so that an enclosing scrolling parent does not take over the
        // gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    private fun resumeAutoScroll() {
        scrollHandler.run {
            removeMessages(WHAT_SCROLL)
            sendEmptyMessageDelayed(WHAT_SCROLL, timerDelayInMs)
        }
    }

    private fun pauseAutoScroll() {
        scrollHandler.removeMessages(WHAT_SCROLL)
    }

    fun scrollNext() {
        (layoutManager as? LinearLayoutManager)?.let {
            it.startSmoothScroll(createScroller(it.findLastVisibleItemPosition() + 1))
        }
        scrollHandler.sendEmptyMessageDelayed(WHAT_SCROLL, timerDelayInMs)
    }

    companion object{
        const val WHAT_SCROLL = 1
    }

    private class ScrollHandler(autoScrollableRecyclerView: AutoScrollableRecyclerView) :
        Handler() {
        private val autoScrollViewPager: WeakReference<AutoScrollableRecyclerView> =
            WeakReference(autoScrollableRecyclerView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            autoScrollViewPager.get()?.scrollNext()
        }
    }
}
