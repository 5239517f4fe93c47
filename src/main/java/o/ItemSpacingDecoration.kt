/*
 * Reserves space below each bound list item equal to the divider's intrinsic height; it draws
 * nothing itself.
 */
package o

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
  private val divider: Drawable,
  listAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.ItemDecoration() {
    private val listAdapter = listAdapter

    override fun getItemOffsets(
      rect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
        val adapter = listAdapter
        val position = parent.getChildAdapterPosition(view)
        // A negative position, or one past the stored adapter's count, returns early and leaves
        // the rect as passed in.
        if (position < 0 || position >= adapter.itemCount) {
            return
        }
        // Only the bottom inset is set: a divider 2 px tall gives a 2 px gap under the item.
        rect.set(0, 0, 0, divider.intrinsicHeight)
    }
}
