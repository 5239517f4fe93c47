/*
 * Turns a layout id into its generated data binding for callers that need it in a static form.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a data-bound layout into its binding. */
object ViewBindingInflater {
    /**
     * Passes false for attaching, so the caller must add the binding's root to the container
     * itself.
     */
    @JvmStatic
    fun <VDB : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): VDB =
        DataBindingUtil.inflate(inflater, layoutId, container, false)
}
