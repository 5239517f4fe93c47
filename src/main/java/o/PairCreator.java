/*
 * Parcelable.Creator that rebuilds DoublePair objects from SafeParcel-encoded parcels and
 * allocates DoublePair arrays. createFromParcel reads the object header to get the end offset,
 * then walks field headers up to it, keeping the doubles in fields 1 and 2 and skipping any other
 * field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DoublePair[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        double d = 0.0d;
        double d2 = 0.0d;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                d2 = SafeParcelReader.readDouble(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                d = SafeParcelReader.readDouble(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 is the first constructor argument and field 2 the second. An absent field keeps
        // its 0.0 default, and a repeated id keeps the last value read.
        return new DoublePair(d2, d);
    }
}
