/*
 * Gives fragments a base that watches network connectivity for as long as their view exists, and
 * passes each event to an optional UI handler and to hooks that subclasses can override. When the
 * view is created, a lifecycle-aware tracker is added as an observer of the view lifecycle. Its
 * status-check callback starts a tracking coroutine and cancels the previous one first. Each
 * restore or change event goes to the UI handler before the matching subclass hook.
 */
package com.syvario.androidbase.view.appCompat.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.syvario.androidbase.view.ConnectivityListener
import com.syvario.androidbase.view.LifecycleAwareConnectivityTracker
import com.syvario.androidbase.view.OnConnectivityListener
import com.syvario.chatme.networkui.ConnectionActionChange
import com.syvario.chatme.networkui.ConnectionActionLost
import com.syvario.chatme.networkui.ConnectionActionRestore
import com.syvario.chatme.networkui.ConnectionUIHandler
import com.syvario.core.utils.ConnectivityState
import com.syvario.core.utils.NetworkManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AppCompatNetworkBaseFragment(@LayoutRes contentLayoutId: Int) :
    AppCompatBaseFragment(contentLayoutId), ConnectivityListener by OnConnectivityListener() {

    /**
     * This must be injected before a status check starts tracking, because reading an
     * uninitialized lateinit property throws.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    private var lifecycleAwareConnectivityTracker: LifecycleAwareConnectivityTracker? = null

    private var networkUIHandler: ConnectionUIHandler? = null

    /**
     * Holds the current tracking coroutine so that a repeated status check can cancel it before
     * launching a new one.
     */
    private var trackingJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // The destroy observer is registered first; it reads the tracker field when it fires, so
        // it still finds the tracker that is assigned later.
        observeOnDestroy()
        val tracker = LifecycleAwareConnectivityTracker(viewLifecycleOwner.lifecycle).apply {
            onCheckStatus = {
                startTracking()
            }
        }
        lifecycleAwareConnectivityTracker = tracker
        viewLifecycleOwner.lifecycle.addObserver(tracker)
    }

    /**
     * The handler is read on every event, so it can be set at any time; until it is set, only the
     * hooks run.
     */
    protected fun setupNetworkUIHandler(connectionUIHandler: ConnectionUIHandler){
        networkUIHandler = connectionUIHandler
    }

    private fun observeOnDestroy() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleAwareConnectivityTracker?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
            }
        })
    }

    private fun startTracking() {
        trackingJob?.cancel()
        trackingJob = viewLifecycleOwner.lifecycleScope.launch {
            // The UI handler reacts before the subclass hook. The coroutine takes the place of the
            // previous one and uses the view's lifecycleScope, so it is cancelled when the view is
            // destroyed.
            trackNetworkConnectivity(networkManager, viewLifecycleOwner.lifecycle, { networkRestoredBuilder(); onConnectionRestored(it) }, { networkChangeBuilder(it); onConnectionChanged(it) })
        }
    }

    /**
     * This is empty by default and runs after the UI handler's restore action.
     */
    protected open fun onConnectionRestored(connectivityState: ConnectivityState) {
    }

    protected open fun onConnectionChanged(connectivityState: ConnectivityState) {
    }

    private fun networkRestoredBuilder() {
        // Handlers that do not implement ConnectionActionRestore ignore restores.
        if (networkUIHandler is ConnectionActionRestore) (networkUIHandler as ConnectionActionRestore).onConnectionRestored()
    }

    private fun networkChangeBuilder(it: ConnectivityState) {
        // Lost takes priority: a handler that implements both Lost and Change gets only
        // onConnectionLost, and only for DISCONNECTED, so other states never reach it.
        if (networkUIHandler is ConnectionActionLost) {
            if (it == ConnectivityState.DISCONNECTED) (networkUIHandler as ConnectionActionLost).onConnectionLost()
        } else if (networkUIHandler is ConnectionActionChange) (networkUIHandler as ConnectionActionChange).onConnectionChange(it)
    }
}
