/*
 * Immutable holder of four ints and a long that Android can pass in a Parcel using the safe-parcel
 * format, with CREATOR as its Parcelable creator. writeToParcel writes each value under its own
 * field id, 1 to 5.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableValues extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableValues> CREATOR = new ParcelableValuesCreator();
    private final int firstValue;
    private final int fourthValue;
    private final long longValue;
    private final int secondValue;
    private final int thirdValue;

    public ParcelableValues(int i, int i2, int i3, int i4, long j) {
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
        this.fourthValue = i4;
        this.longValue = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.firstValue;
        // The returned position marks the header; finishObjectHeader later writes the object's
        // size there, so every field write must come between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i2);
        SafeParcelWriter.writeInt(parcel, 2, this.secondValue);
        SafeParcelWriter.writeInt(parcel, 3, this.thirdValue);
        SafeParcelWriter.writeInt(parcel, 4, this.fourthValue);
        SafeParcelWriter.writeLong(parcel, 5, this.longValue);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
