/*
 * Keeps the saved state of this layout's children in its own Bundle rather than in the window-wide
 * array keyed by view id, so child ids only have to be unique inside each instance. The two
 * dispatch overrides stop the framework from walking into the children, which leaves
 * onSaveInstanceState and onRestoreInstanceState as the only path for child state. Saving wraps
 * the parent state and a SparseArray of the children in a Bundle, and restoring unpacks it in the
 * reverse order.
 */
package app

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

open class StateSavingConstraintLayout : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Freezing only this view stops the default recursion, so children are saved only through
     * collectHierarchyState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Mirrors the save side: children are read from the Bundle given to onRestoreInstanceState,
     * never from the outer container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = Bundle()
        savedState.putParcelable(BUNDLE_ATTR_SUPER_STATE_KI, super.onSaveInstanceState())
        // Each call fills a fresh array, so ids of views in another instance of this layout cannot
        // overwrite these entries.
        savedState.putSparseParcelableArray(BUNDLE_ATTR_SPARSE_STATE_KI, collectHierarchyState(this))

        return savedState
    }

    override fun onRestoreInstanceState(combinedState: Parcelable?) {
        var superState: Parcelable? = combinedState

        // A state that is not a Bundle, null included, goes to super unchanged.
        if (superState is Bundle) {
            val savedState = superState

            // Children are restored before super restores this layout's own state.
            savedState.getSparseParcelableArray<Parcelable>(BUNDLE_ATTR_SPARSE_STATE_KI)?.also {
                restoreHierarchyState2(this, it)
            }

            superState = savedState.getParcelable(BUNDLE_ATTR_SUPER_STATE_KI)
        }

        super.onRestoreInstanceState(superState)
    }

    /**
     * Iterates only direct children; saveHierarchyState on each one descends into that child's
     * subtree.
     */
    private fun collectHierarchyState(v: ViewGroup): SparseArray<Parcelable> {
        val hierarchyState = SparseArray<Parcelable>()
        val iterator = v.children.iterator()
        while (iterator.hasNext()) {
            iterator.next().saveHierarchyState(hierarchyState)
        }
        return hierarchyState
    }

    private fun restoreHierarchyState2(v: ViewGroup, hierarchyState: SparseArray<Parcelable>) {
        val iterator = v.children.iterator()
        while (iterator.hasNext()) {
            iterator.next().restoreHierarchyState(hierarchyState)
        }
    }

    companion object {
        private const val BUNDLE_ATTR_SUPER_STATE_KI = "SUPER_STATE_KEY"
        private const val BUNDLE_ATTR_SPARSE_STATE_KI = "SPARSE_STATE_KEY"
    }
}
