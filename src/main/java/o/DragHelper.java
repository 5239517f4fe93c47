package o;

import android.view.View;

final class DragHelper {
    public static final DragHelper INSTANCE = new DragHelper();

    private DragHelper() {
    }

    public final boolean startDrag(View view, DragData dragData, DragShadow dragShadow) {
        // dragShadow is cast to View.DragShadowBuilder, so any other implementation throws
        // ClassCastException.
        return view.startDragAndDrop(dragData.getClipData(), (View.DragShadowBuilder) dragShadow, dragData.getLocalState(), dragData.getFlags());
    }
}
