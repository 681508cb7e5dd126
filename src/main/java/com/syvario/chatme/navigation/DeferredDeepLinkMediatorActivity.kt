package com.syvario.chatme.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.syvario.chatme.view.home.SearchActivity

/**
 * Relays a deferred deep link to SearchActivity and finishes, so it leaves no empty screen in the
 * back stack. Only the URI is copied, not the incoming extras.
 */
class DeferredDeepLinkMediatorActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SearchActivity::class.java).apply {
            data = intent.data
        })
        finish()
    }

}
