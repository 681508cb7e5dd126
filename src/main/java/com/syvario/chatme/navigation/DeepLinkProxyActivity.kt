package com.syvario.chatme.navigation

import android.app.Activity
import android.os.Bundle
import com.syvario.chatme.productui.navigation.ProductDeepLinkModuleRegistry

/**
 * Entry point for inbound deep links: hands the incoming intent to the
 * [DeepLinkDelegate] and finishes right after.
 */
class DeepLinkProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dispatch runs synchronously in onCreate, before finish(), so the target is started while
        // this activity still exists.
        DeepLinkDelegate(
            AppDeepLinkModuleRegistry(),
            ProductDeepLinkModuleRegistry(),
        ).dispatchFrom(this)

        // This activity has no UI of its own and is finished at once, so it never stays in the
        // back stack.
        finish()
    }
}
