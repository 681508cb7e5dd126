package com.syvario.chatme.auth.view.nosession

import com.syvario.androidbase.view.BaseViewModel
import com.syvario.chatme.auth.navigation.NavigationConstants

interface SessionOnResultHandler<T: BaseViewModel> {

    /**
     * Only request code AUTHENTICATE is treated as a session result, so session screens must be
     * started with it.
     */
    fun isResultForSession(requestCode: Int) = requestCode == NavigationConstants.AUTHENTICATE

    fun processOnActivityResult(viewModel: T, requestCode: Int, resultCode: Int)
}
