/*
 * Turns web page events into one stream of WebState values that views observe through the
 * read-only state. Each public method posts its new state to localState through launchAndPost.
 * handleUrl relies on the url recorded by start to tell the page's own address apart.
 */
package com.syvario.chatme.webview.view

import android.net.MailTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvario.androidbase.extension.default
import com.syvario.androidbase.view.BaseViewModel
import com.syvario.core.utils.isMailScheme
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WebViewModel @Inject constructor(): BaseViewModel() {
    /**
     * Begins as Empty, so observers see a value before start is called.
     */
    private val localState = MutableLiveData<WebState>().default(WebState.Empty)
    internal val state: LiveData<WebState> = localState
    /**
     * Stays null until start gets a non-null url, and while null any mail-scheme url counts as
     * new.
     */
    private var localUrl: String? = null

    fun start(urlToLoad: String?) {
        // A null url is ignored: no Starting state is posted and localUrl keeps its previous
        // value.
        urlToLoad?.let {
            launchAndPost(
                    liveData = localState,
                    block = { WebState.Starting(urlToLoad) }
            )

            localUrl = urlToLoad
        }
    }

    /**
     * Returns true only for a mail-scheme url other than the one passed to start; true means it
     * was posted as WriteEmail.
     */
    fun handleUrl(url: String): Boolean {
        var result = false

        // A mail-scheme url equal to the started url returns false and is not turned into
        // WriteEmail.
        if (url != localUrl && url.isMailScheme()) {
            openEmailAddress(url)
            result = true
        }

        return result
    }

    private fun openEmailAddress(email: String) {
        launchAndPost(
                liveData = localState,
                block = { WebState.WriteEmail(MailTo.parse(email).to) }
        )
    }

    fun onUrlPrepared() {
        launchAndPost(
                liveData = localState,
                block = { WebState.PreparedForLoading }
        )
    }

    fun pageRendered(title: String?, url: String?) {
        // If either value is null, nothing is posted and the previous state remains.
        if (title != null && url != null) {
            launchAndPost(
                    liveData = localState,
                    block = { WebState.PageRendered(title, url) }
            )
        }
    }

    fun onPageProgressChanged(progress: Int) {
        launchAndPost(
                liveData = localState,
                block = { WebState.Loading(progress) }
        )
    }

    /**
     * Only title is nullable here, and a null title drops the event.
     */
    fun pageLoaded(title: String?, url: String) {
        if (title != null) {
            launchAndPost(
                    liveData = localState,
                    block = { WebState.PageLoaded(title, url) }
            )
        }
    }
}
