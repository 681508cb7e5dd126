package com.syvario.androidbase.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvario.chatme.analytics.domain.AnalyticsHub
import com.syvario.chatme.analytics.model.EventType
import com.syvario.chatme.analytics.model.PageName
import com.syvario.core.Event
import com.syvario.core.functional.Either
import com.syvario.keychain.domain.HandleSessionExpiresInteractor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    protected val handleSessionExpiresInteractor: HandleSessionExpiresInteractor? = null,
) : ViewModel(), CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Main.immediate runs without re-dispatch when the caller is already on the main thread. This
     * lets postOn set LiveData.value, which must be called on the main thread, without an extra
     * hop.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.immediate + job

    override fun onCleared() {
        // Only the running children are cancelled. The job itself stays active.
        coroutineContext.cancelChildren()
    }

    fun sendFirstTimeStartSessionEvent(pageName: PageName?) {
            launch(backgroundDispatcher) {
                // If no interactor was given, nothing runs and no event is sent. A Left result or
                // a null pageName also sends nothing. The built Either is discarded.
                handleSessionExpiresInteractor?.invoke(Unit)?.let { result ->
                    when (result) {
                        is Either.Right -> Either.Right(pageName?.let { sendStartSessionEvent(it) })
                        is Either.Left -> Either.Left(result.a)
                    }
                }
            }
    }

    private fun sendStartSessionEvent(pageName: PageName) {
        AnalyticsHub.sendEvent(event = com.syvario.chatme.analytics.model.Event.BH2Event.StartSession(location = pageName, eventType = EventType.APP_OPEN))
    }

    /**
     *
     * Used to post a value of type [T] in the specified live data
     * on the view model's coroutine context.
     *
     * @param [item] Item of type [T].
     * @param [liveData] LiveData to post the value on.
     *
     */
    suspend fun <T> postOn(
        item: T,
        liveData: MutableLiveData<T>
    ) = withContext(coroutineContext) { liveData.value = item }

    /**
     *
     * Used to post a value of type [T] in the specified state flow
     * on the view model's coroutine context.
     *
     * @param [item] Item of type [T].
     * @param [stateFlow] StateFlow to post the value on.
     *
     */
    suspend fun <T> postOn(
        item: T,
        stateFlow: MutableStateFlow<T>
    ) = withContext(coroutineContext) { stateFlow.value = item }

    /**
     * emit suspends while the shared flow's buffer is full, so the caller waits until subscribers
     * take the value.
     */
    suspend fun <T> postOn(item: T, sharedFlow: MutableSharedFlow<T>)
    = withContext(coroutineContext) {sharedFlow.emit(item)}

    /**
     *
     * Used to post a value of type [T] in the [MutableLiveData] in the form of
     * [Event] on the view model's coroutine context.
     *
     * @param [item] Item of type [T].
     *
     */
    suspend fun <T> postEventOn(
        item: T,
        liveData: MutableLiveData<Event<T>>
    ) = withContext(coroutineContext) { liveData.value = Event(item) }

    /**
     *
     * Used to post a value of type [T] in the [MutableSharedFlow] in the form of
     * [Event] on the view model's coroutine context.
     *
     * @param [item] Item of type [T].
     *
     */

    suspend fun <T>postEventOn(item: T,
                               sharedFlow: MutableSharedFlow<Event<T>>
    )   = withContext(coroutineContext) {sharedFlow.emit(Event(item))}

    /**
     *
     * Used to send a command on the receiver [CoroutineScope] that will
     * eventually result in posting a value of type [T].
     *
     * @param [liveData] - LiveData on which the value will be posted.
     * @param [context] CoroutineContext on which the command will be executed.
     * @param [block] - The block will be executed on the passed [context].
     *
     */
    protected fun <T> CoroutineScope.launchAndPost(
        liveData: MutableLiveData<T>,
        context: CoroutineContext = this.coroutineContext,
        block: suspend CoroutineScope.() -> T
    ) {
        // The default context is the receiver scope's context, not necessarily this view model's.
        // The block runs there, for example on backgroundDispatcher, and postOn then switches to
        // the main context to publish the result.
        launch(context) {
            // If the block throws, nothing is posted.
            val result = block()
            postOn(result, liveData)
        }
    }

    protected fun <T> CoroutineScope.launchAndPost(
        stateFlow: MutableStateFlow<T>,
        context: CoroutineContext = this.coroutineContext,
        block: suspend CoroutineScope.() -> T
    ) {
        launch(context) {
            val result = block()
            postOn(result, stateFlow)
        }
    }

    fun <T> CoroutineScope.launchAndPost(
        sharedFlow: MutableSharedFlow<T>,
        context: CoroutineContext = this.coroutineContext,
        block: suspend CoroutineScope.() -> T
    ){
        launch(context) {
            val result = block()
            postOn(result, sharedFlow)
        }
    }

}
