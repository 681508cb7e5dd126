/*
 * Polls, every 100 ms on the main looper, how much of each registered view and its child views is
 * on screen, and reports newly viewed ones to a listener. addView stores one TrackingInfo per
 * model in a weak map and tags the views. On each tick TimeRunnable reads that map, gathers
 * candidates through addTimeOrTrack, turns new ones into results through the mapper and remembers
 * them in mViewedViews with their sent flags. A single-permit semaphore guards the map and the
 * runnable's lists. Lifecycle pause stops the loop and resets statuses; resume restarts it.
 */
package com.syvario.chatme.viewability.tracker

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.syvario.chatme.viewability.R
import com.syvario.chatme.viewability.checker.VisibilityChecker
import com.syvario.chatme.viewability.mapper.TrackMapper
import com.syvario.chatme.viewability.mapper.TrackResult
import com.syvario.chatme.viewability.models.TrackingInfo
import com.syvario.chatme.viewability.models.ViewStatus
import com.syvario.chatme.viewability.models.ViewTrack
import com.syvario.chatme.viewability.utils.addTimeOrTrack
import com.syvario.chatme.viewability.utils.idleParentHasTrackedChilds
import com.syvario.chatme.viewability.utils.toChildTrackingInfo
import java.util.WeakHashMap
import java.util.concurrent.Semaphore

class VisibilityTracker : LifecycleObserver {

    companion object {
        const val VISIBILITY_CHECK_DELAY_MILLIS = 100L
    }

    /**
     * Single permit and not reentrant: every method that acquires it releases it itself, so none
     * of them may call another acquiring method while holding it.
     */
    private val semaphore = Semaphore(1)
    /**
     * Keyed by the model passed to addView; weak keys let an entry disappear once nothing else
     * references its model.
     */
    private val mTrackedViews: WeakHashMap<Any, TrackingInfo> = WeakHashMap()
    private var mTimeHandler: Handler? = Handler(Looper.getMainLooper())
    private var mVisibilityChecker: VisibilityChecker? = VisibilityChecker()
    private var mTimeRunnable: TimeRunnable? = TimeRunnable()
    private var mVisibilityTrackerListener: VisibilityTrackerListener? = null

    /**
     * Stops scheduleTimeCheck from posting a second runnable; run clears it, then reposts itself
     * directly.
     */
    private var mIsTimeCheckScheduled = false

    var lifecycle: Lifecycle? = null
    var container: ViewGroup? = null
    var mapper: TrackMapper? = null

    inner class TimeRunnable : Runnable {
        /**
         * Candidates gathered during one tick; cleared after reporting.
         */
        private val mTempAddedViews: MutableList<TrackingInfo> = mutableListOf()
        /**
         * Entries already reported, stored as deep sent copies, so the same tag is not reported
         * again as new.
         */
        val mViewedViews = mutableListOf<TrackingInfo>()

        fun clearViews() {
            semaphore.acquireUninterruptibly()
            mViewedViews.clear()
            mTempAddedViews.clear()
            semaphore.release()
        }

        fun resetTrackStatus() {
            semaphore.acquireUninterruptibly()
            mViewedViews.forEach { it.resetStatus() }
            mTempAddedViews.forEach { it.resetStatus() }
            semaphore.release()
        }

        private fun configureSubviews(value: TrackingInfo, minPercentageViewed: Int) {
            // The root must pass isVisible with threshold 0 before any child is checked; otherwise
            // the children's time is left unchanged.
            if (mVisibilityChecker?.isVisible(
                    value.rootView,
                    0
                ) == true
            ) // we need for the parent component (e.g. ViewPager) to be visible also
                value.subViews.forEach {
                    val visible = mVisibilityChecker?.isChildVisible(
                        it.tag,
                        it.parentView,
                        minPercentageViewed
                    ) ?: false
                    // A visible child goes to addTimeOrTrack with the tick delay; an invisible one
                    // has its time reset to 0, so visibility must be uninterrupted to count.
                    if (visible) {
                        mTempAddedViews.addTimeOrTrack(it,
                            VISIBILITY_CHECK_DELAY_MILLIS,
                            conditionToTrack = {
                                none {
                                    // The condition checks that no element of the receiver already
                                    // carries this model.
                                    it.model == value.model
                                }// We cannot track the same model twice
                            },
                            trackingView = value
                        )
                    } else
                        it.time = 0
                }
        }

        private fun configureParentView(value: TrackingInfo, minPercentageViewed: Int) {
            // If the container itself is not visible, value.time is kept rather than reset.
            val visible = mVisibilityChecker?.isVisible(container, 0) ?: false
            if (visible) {
                val isVisible =
                    mVisibilityChecker?.isChildVisible(value.tag, container, minPercentageViewed)
                        ?: false
                // The root view is measured against the container, using the tag set on it by
                // addView.
                if (isVisible)
                    mTempAddedViews.addTimeOrTrack(value, VISIBILITY_CHECK_DELAY_MILLIS,
                        conditionToTrack = {
                            none {
                                it.model == value.model
                            }// We cannot track the same model twice
                        },
                        trackingView = value
                    )
                else
                    value.time = 0
            }
        }

        override fun run() {
            // Cleared first; the repost at the end of run does not go through scheduleTimeCheck.
            mIsTimeCheckScheduled = false

            semaphore.acquireUninterruptibly()
            // For each model, subviews are checked before the root view.
            mTrackedViews.forEach {
                val minPercentageViewed = it.value.minVisiblePercent
                configureSubviews(it.value, minPercentageViewed)
                configureParentView(it.value, minPercentageViewed)
            }

            // Without a listener mTempAddedViews is not cleared, so candidates carry over to later
            // ticks.
            if (mVisibilityTrackerListener != null && mTempAddedViews.isNotEmpty()) {
                // Normal candidates are new only if mViewedViews holds no equal entry; entries
                // flagged idleParentHasTrackedChilds are copied with time 0 before that
                // comparison.
                val viewedTrackInfo = mTempAddedViews.filter { !mViewedViews.contains(it) && !it.idleParentHasTrackedChilds }
                val idleParentHasTrackedTrackInfo = mTempAddedViews.filter { it.idleParentHasTrackedChilds }
                        .map {
                            it.copy(time = 0)
                        }.filter {
                            !mViewedViews.contains(it)
                        }

                val viewed = viewedTrackInfo + idleParentHasTrackedTrackInfo
                if (viewed.isNotEmpty()){
                    viewed.forEach { _viewTrackInfo ->
                        val exist = mViewedViews.find { _viewTrackInfo.tag == it.tag }
                        // An earlier entry with the same tag is replaced, and its sent flags are
                        // carried over. Example: earlier subviews a (sent) and b (not sent), new
                        // subviews a and c: the new a becomes sent, c keeps its own flag.
                        if (exist != null) {
                            mViewedViews.remove(exist)
                        }

                        _viewTrackInfo.isSent = exist?.isSent ?: _viewTrackInfo.isSent
                        _viewTrackInfo.subViews = _viewTrackInfo.subViews.map { info ->
                            val _sentSub = exist?.subViews?.find { info.tag == it.tag }?.isSent ?: info.isSent
                            info.isSent = _sentSub
                            info
                        }

                    }

                    // ifEmpty turns an empty mapping into null so the listener is never called
                    // with an empty list.
                    val trackResult = mapper?.map(viewed)?.ifEmpty { null }
                    if (trackResult != null) {
                        // The listener runs on the tick thread while the semaphore is held.
                        mVisibilityTrackerListener?.onViewedChanged(trackResult)
                    }

                    viewed.forEach {
                        // Stored only after the listener call, so the listener sees the flags as
                        // they were before this report.
                        mViewedViews.add(it.deepSentCopy())
                    }
                }
                mTempAddedViews.clear()
            }

            // Reposted on every tick whatever the outcome, until pause or start removes it.
            mTimeHandler?.postDelayed(this, VISIBILITY_CHECK_DELAY_MILLIS)
            semaphore.release()
        }
    }

    private fun scheduleTimeCheck() {
        if (mIsTimeCheckScheduled) return
        mIsTimeCheckScheduled = true
        if (mTimeRunnable != null && mTimeHandler != null) {
            // Posted with the same delay, so the first check runs 100 ms after scheduling.
            mTimeHandler!!.postDelayed(mTimeRunnable!!, VISIBILITY_CHECK_DELAY_MILLIS)
        }
    }

    init {
        // Polling starts at construction, before lifecycle, container or mapper are assigned;
        // until then container and mapper stay null.
        scheduleTimeCheck()
    }

    /**
     * Tracking info is updated before the views are tagged.
     */
    fun addView(view: ViewTrack, model: Any) {
        configureTrackInfo(view, model)
        configureViewTrackTag(view)
    }

    private fun configureViewTrackTag(viewTrack: ViewTrack){
        // The tag is stored under the R.string.tag key on the root and each child view.
        viewTrack.view?.setTag(R.string.tag, viewTrack.tag)

        viewTrack.childViews.forEach { track ->
            track.view?.setTag(R.string.tag, track.tag)
        }

    }

    /**
     * Guarded by both the object monitor and the semaphore, the latter shared with the tick loop.
     */
    @Synchronized
    private fun configureTrackInfo(view: ViewTrack, model: Any) {
        semaphore.acquireUninterruptibly()
        // Calling addView again with the same model updates the existing entry instead of creating
        // another.
        var trackingInfo = mTrackedViews[model]

        if (trackingInfo == null) {
            trackingInfo = TrackingInfo()
            val lst =
                view.childViews.map {
                    it.toChildTrackingInfo(view.view)
                }
            trackingInfo.subViews = lst
            mTrackedViews[model] = trackingInfo
        }

        trackingInfo.rootView = view.view
        trackingInfo.minVisiblePercent = view.options.minVisiblePercentageViewed
        trackingInfo.minTimeToPerformViewed = view.options.minTimeToPerformViewed
        trackingInfo.model = model
        trackingInfo.tag = view.tag

        // existing subviews are rebound to the current view, new child views are appended
        trackingInfo.subViews =
            trackingInfo.subViews.map {
                it.copy(view.view)
            } + view.childViews.filter {
                // Only tags not yet present are appended. Example: existing tags a, b and child
                // tags b, c give a, b, c.
                it.tag !in trackingInfo.subViews.map { v -> v.tag }
            }.map {
                it.toChildTrackingInfo(view.view)
            }

        semaphore.release()
    }

    fun removeTrack(model: Any) {
        semaphore.acquireUninterruptibly()
        val trackingInfo = mTrackedViews[model]
        // Removal is skipped while the root is not Idle or any subview is Viewed, so such entries
        // stay tracked.
        if (trackingInfo != null && trackingInfo.subViews.none { it.status == ViewStatus.Viewed }
            && trackingInfo.status == ViewStatus.Idle) {
            mTrackedViews.remove(model)
        }
        semaphore.release()
    }

    fun setVisibilityTrackerListener(listener: VisibilityTrackerListener) {
        mVisibilityTrackerListener = listener
    }

    fun removeVisibilityTrackerListener() {
        mVisibilityTrackerListener = null
    }

    fun clearAllViews() {
        // The map is cleared without taking the semaphore; only the runnable's lists are cleared
        // under it.
        mTrackedViews.clear()
        mTimeRunnable?.clearViews()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // Statuses of reported and pending entries are reset before the loop stops.
        if (mTimeRunnable != null) {
            // Reset all tracking data
            mTimeRunnable?.resetTrackStatus()
            mTimeHandler?.removeCallbacks(mTimeRunnable!!)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        if (mTimeRunnable != null && mTimeHandler != null) {
            // Any pending post is removed and the flag reset, so scheduleTimeCheck posts exactly
            // one runnable.
            mTimeHandler!!.removeCallbacks(mTimeRunnable!!)
        }
        mIsTimeCheckScheduled = false
        scheduleTimeCheck()
    }

    interface VisibilityTrackerListener {
        /**
         * Receives only non-empty lists produced by the mapper.
         */
        fun onViewedChanged(trackedViews: List<TrackResult>)
    }
}
