/*
 * Subclasses get a view binding inflated in onCreateView from their layoutId() and stored in
 * binding, whose root becomes the fragment view; onBecameVisible runs whenever setUserVisibleHint
 * reports visible.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseBindingFragment<VDB : BaseBinding> : androidx.fragment.app.Fragment(),
    LayoutProvider {
    /**
     * Set only in onCreateView; reading it earlier throws.
     */
    protected lateinit var binding: VDB

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onBecameVisible()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is unchecked, so a mismatched binding type fails later, at first use.
        @Suppress("UNCHECKED_CAST")
        binding = BindingInflater.inflate(inflater, layoutId(), container) as VDB
        return binding.root
    }

    protected open fun onBecameVisible() {}
}
