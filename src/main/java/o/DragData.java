package o;

import android.content.ClipData;

/** What a drag carries: the clip data, the local state and the drag flags that DragHelper hands to startDragAndDrop. */
public final class DragData {
    private final ClipData clipData;
    private final Object localState;
    private final int flags;

    public DragData(ClipData clipData, Object localState, int flags) {
        this.clipData = clipData;
        this.localState = localState;
        this.flags = flags;
    }

    public final ClipData getClipData() {
        return this.clipData;
    }

    public final Object getLocalState() {
        return this.localState;
    }

    public final int getFlags() {
        return this.flags;
    }
}
