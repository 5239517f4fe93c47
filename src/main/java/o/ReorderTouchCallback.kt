/*
 * Lets the user drag rows to reorder a list. Each move is applied to the ReorderableAdapter's data
 * and then reported to the list. The dragged row is dimmed to half alpha while selected and
 * restored afterwards, and swipes do nothing.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class ReorderTouchCallback : DragHelper.Callback() {
    override fun onMove(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder,
      viewHolder2: RecyclerView.ViewHolder
    ): Boolean {
        // The list's adapter must be a ReorderableAdapter: a null adapter throws
        // NullPointerException, and another type fails the cast.
        val adapter =
          recyclerView.adapter as ReorderableAdapter?
                ?: throw NullPointerException()
        val adapterPosition = viewHolder.adapterPosition
        val adapterPosition2 = viewHolder2.adapterPosition
        // The data is moved before notifyItemMoved, so the list is told about an order that
        // already exists.
        adapter.moveItem(adapterPosition, adapterPosition2)
        adapter.notifyItemMoved(adapterPosition, adapterPosition2)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == 2) {
            viewHolder?.itemView?.alpha = 0.5f
        }
    }

    override fun clearView(
      recyclerView: RecyclerView,
      viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        // Undoes the dimming from onSelectedChanged, so a reused view is not left half
        // transparent.
        viewHolder.itemView.alpha = 1.0f
    }
}
