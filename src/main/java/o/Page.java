/*
 * A safe-parcelable value holding a title, bounding rectangle, list of points, label and list of
 * items, all fixed at construction. writeToParcel writes them as fields 1 to 5, in that order,
 * between an object header and its finish. CREATOR reads them back through PageCreator.
 */
package o;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public final class Page extends SafeParcelableBase {
    /**
     * Parcel and typed-list readers, such as DocumentCreator's page list, use this creator to
     * rebuild Page objects.
     */
    public static final Parcelable.Creator<Page> CREATOR = new PageCreator();
    private final String label;
    private final Rect bounds;
    private final String title;
    private final java.util.List items;
    private final java.util.List points;

    public Page(String title, Rect bounds, java.util.List points, String label, java.util.List items) {
        this.title = title;
        this.bounds = bounds;
        this.points = points;
        this.label = label;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Returns the start position that finishObjectHeader needs in order to record the object's
        // length, so every field write must come between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.title, false);
        // The rectangle is written with the caller's parcel flags i, passed through unchanged.
        ParcelWriter.writeParcelable(parcel, 2, this.bounds, i, false);
        ParcelWriter.writeTypedList(parcel, 3, this.points, false);
        ParcelWriter.writeString(parcel, 4, this.label, false);
        ParcelWriter.writeTypedList(parcel, 5, this.items, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The getters return the stored objects themselves, so a caller that changes a list changes
     * this Page too.
     */
    public final java.util.List getItems() {
        return this.items;
    }

    public final java.util.List getPoints() {
        return this.points;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Rect getBounds() {
        return this.bounds;
    }
}
