/*
 * Parcelable carrying a name, a Rect, two lists and a label. These are written as five numbered
 * fields between beginHeader and finishHeader and are read back through plain getters. CREATOR is
 * an allocateAll instance.
 */
package o;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaCallbackResultReceiverKt extends setBtnSize {
    public static final Parcelable.Creator<MediaCallbackResultReceiverKt> CREATOR = new allocateAll();
    private final String name;
    private final Rect bounds;
    private final java.util.List items;
    private final String label;
    private final java.util.List tags;

    /**
     * Stores the Rect and both lists as given, without copying, so later changes made by the
     * caller show through the getters and in what is parceled.
     */
    public MediaCallbackResultReceiverKt(String str, Rect rect, java.util.List list, String str2, java.util.List list2) {
        this.name = str;
        this.bounds = rect;
        this.items = list;
        this.label = str2;
        this.tags = list2;
    }

    @Override // o.setBtnSize, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int start = setOnFocusForScrollListener.beginHeader(out);
        setOnFocusForScrollListener.writeString(out, 1, this.name, false);
        // The Rect is written as a nested Parcelable, and the caller's flags are passed through to
        // it unchanged.
        setOnFocusForScrollListener.writeParcelable(out, 2, this.bounds, flags, false);
        setOnFocusForScrollListener.writeList(out, 3, this.items, false);
        setOnFocusForScrollListener.writeString(out, 4, this.label, false);
        setOnFocusForScrollListener.writeList(out, 5, this.tags, false);
        setOnFocusForScrollListener.finishHeader(out, start);
    }

    public final java.util.List getTags() {
        return this.tags;
    }

    public final java.util.List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Rect getBounds() {
        return this.bounds;
    }
}
