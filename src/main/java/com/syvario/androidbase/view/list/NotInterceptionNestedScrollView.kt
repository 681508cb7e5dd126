/*
 * Scroll container that leaves horizontal drags to its children. It records where a touch went
 * down and declines interception once a move drifts sideways past the touch slop; otherwise it
 * uses the normal nested-scroll decision.
 */
package com.syvario.androidbase.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

class NotInterceptionNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {
	private var downX = 0
	private var downY = 0
	private var moveX = 0
	private var moveY = 0

	/**
	 * 系统判定为滑动的最小距离
	 */
	private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

	override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
		when (e.action) {
			MotionEvent.ACTION_DOWN -> {
				// Raw screen coordinates are used so the sideways distance is not shifted by this
				// view's own scrolling.
				downX = e.rawX.toInt()
				downY = e.rawY.toInt()
			}

			MotionEvent.ACTION_MOVE -> {
				moveY = e.rawY.toInt()
				moveX = e.rawX.toInt()
				// 横向滑动超过阈值时不拦截，交给子视图处理
				if (Math.abs(moveX - downX) > touchSlop) {
					return false
				}
			}
		}
		// Down events and moves within the slop still reach super, so its own drag tracking and
		// vertical scrolling behave as usual.
		return super.onInterceptTouchEvent(e)
	}
}
