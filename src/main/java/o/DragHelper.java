/*
 * Starts platform drag-and-drop from a view using the clip data, local state and flags of a drag
 * data object, and supplies a touch callback for reordering list rows.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class DragHelper {
    public static final DragHelper INSTANCE = new DragHelper();

    private DragHelper() {
    }

    public final boolean startDrag(View view, DragData dragData, DragShadow dragShadow) {
        // The shadow argument must really be a View.DragShadowBuilder, or the cast fails. The
        // boolean returned is the platform's answer on whether the drag started.
        return view.startDragAndDrop(dragData.getClipData(), (View.DragShadowBuilder) dragShadow, dragData.getLocalState(), dragData.getFlags());
    }

    /** Touch callback for reordering list rows: rows are dragged up or down and never swiped. */
    public abstract static class Callback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }
}
