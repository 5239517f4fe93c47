/*
 * Adds the inherited divider spacing under each list row, except rows that parent.viewModels(view)
 * reports as a BillListAdapter.SkipViewHolder.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProviderDividerDecoration(activity: ScannedProviderDetailsActivity) :
    RecyclerViewItemDecoration(activity, 1) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Skipped rows leave outRect untouched, so they get zero offsets.
        if (parent.viewModels(view) !is BillListAdapter.SkipViewHolder) {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
