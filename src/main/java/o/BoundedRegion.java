/*
 * Holds four final references fixed by the constructor and writes them as one SafeParcel object.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

/** A titled region: title (1), bounds (2), corner points (3) and label (4), as RegionCreator reads them back. */
public final class BoundedRegion extends setBtnSize {
    public static final Parcelable.Creator<BoundedRegion> CREATOR = new RegionCreator();
    public final String title;
    public final Rect rect;
    public final List<Point> points;
    public final String label;

    public BoundedRegion(String title, Rect rect, List<Point> points, String label) {
        this.title = title;
        this.rect = rect;
        this.points = points;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start lets finishObjectHeader fill in the object's size, so every field
        // write must sit between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null title or label is left out entirely rather than written as
        // a null entry.
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.rect, flags, false);
        // flags go only to the Rect; the points list is written as a typed list of Parcelables.
        SafeParcelWriter.writeTypedList(parcel, 3, this.points, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
