package com.syvario.androidbase.view.appCompat.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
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

/**
 * Base dialog that ties network tracking to the view lifecycle, so a new view gets a new tracker.
 * Subclasses set up their view model and view, and may register a UI handler.
 */
abstract class AppCompatNetworkBaseDialogFragment : ConnectivityListener by OnConnectivityListener(),
    DialogFragment() {

    @Inject
    lateinit var networkManager: NetworkManager

    private var networkUIHandler: ConnectionUIHandler? = null
    private var lifecycleAwareConnectivityTracker: LifecycleAwareConnectivityTracker? = null
    private var trackingJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are wired last, so a handler passed to setupNetworkUIHandler in initViewModel
        // or initView is set before tracking starts.
        initViewModel()
        initView()
        initObservers()
    }


    //region Init Methods
    protected abstract fun initViewModel()
    protected abstract fun initView()

    private fun initObservers() {
        // Registered before the tracker. On view destroy it removes the tracker observer from that
        // view's lifecycle.
        observeOnDestroy()

        this.lifecycleAwareConnectivityTracker = LifecycleAwareConnectivityTracker(
            this.viewLifecycleOwner.lifecycle
        ).apply {
            // Each check launches a new tracking coroutine in place of the previous one. It is
            // scoped to the view lifecycle, so it is cancelled when the view is destroyed.
            onCheckStatus = { startTracking() }
        }
        this.viewLifecycleOwner.lifecycle.addObserver(this.lifecycleAwareConnectivityTracker as LifecycleAwareConnectivityTracker)

    }

    /**
     * If no handler is set, only the open callbacks are notified.
     */
    protected fun setupNetworkUIHandler(connectionUIHandler: ConnectionUIHandler) {
        this.networkUIHandler = connectionUIHandler
    }
    //endregion>

    //region Observers
    private fun observeOnDestroy() {
        this.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                this@AppCompatNetworkBaseDialogFragment.lifecycleAwareConnectivityTracker?.let {
                    this@AppCompatNetworkBaseDialogFragment.viewLifecycleOwner.lifecycle.removeObserver(
                        it
                    )
                }
            }
        })
    }

    /**
     * Start to track network
     * */
    private fun startTracking() {
        this.trackingJob?.cancel()
        this.trackingJob = this.viewLifecycleOwner.lifecycleScope.launch {
            // In each callback the UI handler is dispatched before the overridable method. A
            // handler that implements ConnectionActionLost is told only about DISCONNECTED, and
            // its ConnectionActionChange is never called.
            trackNetworkConnectivity(
                networkManager,
                this@AppCompatNetworkBaseDialogFragment.viewLifecycleOwner.lifecycle,
                { networkRestoredBuilder(); onConnectionRestored(it) },
                { networkChangeBuilder(it); onConnectionChanged(it) }
            )
        }
    }
    //endregion

    //region Handlers (Not to be overwritten)
    /**
     * Dispatch event to networkRestoredHandler if the passed in object compliance with the interface
     * */
    private fun networkRestoredBuilder() {
        (this.networkUIHandler as? ConnectionActionRestore)?.let {
            it.onConnectionRestored()
        }
    }

    /**
     * Dispatch event to the connection lost or connection change handler if passed in object comply with interface
     * */
    private fun networkChangeBuilder(it: ConnectivityState) {
        (this.networkUIHandler as? ConnectionActionLost)?.let { handler ->
            if (it == ConnectivityState.DISCONNECTED) handler.onConnectionLost()
        } ?: (this.networkUIHandler as? ConnectionActionChange)?.onConnectionChange(it)
    }

    //endregion

    //region Callback Methods Available(May overwrite)
    /**
     * This callback method will be called when network state changes
     * **/
    protected open fun onConnectionChanged(connectivityState: ConnectivityState) {

    }

    /**
     * This callback method will be called when network restored
     * **/
    protected open fun onConnectionRestored(connectivityState: ConnectivityState) {

    }
    //endregion
}
