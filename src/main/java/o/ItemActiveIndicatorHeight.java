/*
 * Writes a PointF array and an int into a Parcel in the safe-parcel layout, as fields 2 and 3
 * inside one object header; CREATOR reads that layout back.
 */
package o;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Points (field 2) and a value (field 3) as one safe parcelable, as ItemActiveIndicatorHeightCreator reads them back. */
public final class ItemActiveIndicatorHeight extends setBtnSize {
    public static final Parcelable.Creator<ItemActiveIndicatorHeight> CREATOR = new ItemActiveIndicatorHeightCreator();
    public final PointF[] points;
    public final int value;

    public ItemActiveIndicatorHeight(PointF[] points, int value) {
        this.points = points;
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs the position returned here to fill in the object's length, so
        // every field write has to fall between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.points, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
