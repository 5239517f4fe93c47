/*
 * Adds the divider offsets of DividerDecoration to every list row except header rows, which get no
 * added spacing.
 */
package o

import common.DividerDecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BillsItemDecoration(context: Context) : DividerDecoration(context, 1) {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) =
        if (parent.getChildViewHolder(view) !is BillViewHolders.HeaderViewHolder) {
            // For header rows, super is not called, so outRect stays as it was passed in.
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            Unit
        }
}
