/*
 * Rebuilds offset objects from a parcel written in SafeParcel layout. It validates the object
 * header to find the end position, then reads one field header at a time until that end. Ids 1 to
 * 4 are read as ints and id 5 as a long. Any field that is absent keeps its default of 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class userAcceptsUpdate implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        // The loop stops at the end offset that the header gave, so bytes past this object are
        // left alone.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                longValue = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Throws if the read position did not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new offset(firstValue, secondValue, thirdValue, fourthValue, longValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new offset[size];
    }
}
