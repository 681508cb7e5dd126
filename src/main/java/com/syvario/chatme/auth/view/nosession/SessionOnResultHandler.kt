package com.syvario.chatme.auth.view.nosession

import com.syvario.androidbase.view.BaseViewModel

interface SessionOnResultHandler<T: BaseViewModel> {

    /**
     * Only request code 8484 is treated as a session result, so session screens must be started
     * with it.
     */
    fun isResultForSession(requestCode: Int) = requestCode == 8484

    fun processOnActivityResult(viewModel: T, requestCode: Int, resultCode: Int)
}
