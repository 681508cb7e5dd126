/*
 * Base fragment that inflates a layout chosen by the subclass and, once the view exists, calls
 * initViewModel before initView. replaceFragment swaps a fragment into a child container through
 * childFragmentManager, optionally adding it to the back stack and capping its lifecycle state.
 */
package com.syvario.androidbase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

abstract class BaseFragment : Fragment() {
    @LayoutRes
    protected abstract fun getLayoutResourceId(): Int
    protected abstract fun initView()
    protected abstract fun initViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResourceId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize view model
        initViewModel()
        // initialize view
        initView()
    }

    fun replaceFragment(
        destinationLayout: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null,
        lifecycle: Lifecycle.State? = null
    ) {
        // A given tag wins; otherwise the fragment's current tag is used, for both the transaction
        // and the back-stack entry.
        val transaction = childFragmentManager.beginTransaction().replace(
            destinationLayout,
            fragment,
            tag ?: fragment.tag
        )
        if (addToBackStack)
            transaction.addToBackStack(tag ?: fragment.tag)

        if (lifecycle != null)
            // Caps how far the new fragment may advance; for example, STARTED keeps it from
            // reaching RESUMED.
            transaction.setMaxLifecycle(fragment, lifecycle)

        // commit is asynchronous and throws if the host's state has already been saved.
        transaction.commit()
    }
}
