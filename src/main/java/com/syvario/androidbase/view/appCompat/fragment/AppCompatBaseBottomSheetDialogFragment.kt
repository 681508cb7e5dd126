package com.syvario.androidbase.view.appCompat.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet whose subclasses set up their view model, then their views, once the view exists. */
abstract class AppCompatBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected abstract fun initViewModel()

    protected abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }
}
