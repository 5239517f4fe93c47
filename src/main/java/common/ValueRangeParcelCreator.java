/*
 * Rebuilds a ValueRangeParcel from its SafeParcel encoding. createFromParcel reads the object
 * header to learn where the object ends, walks the field headers until it reaches that point and
 * keeps each field by its id. It then checks that the reading stopped at the end and builds the
 * parcel with the constructor. newArray sizes arrays for the Parcelable.Creator contract.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the ValueRangeParcel that its writeToParcel writes: ints as fields 1, 2 and 5, the longs as fields 3 and 4. */
public final class ValueRangeParcelCreator implements Parcelable.Creator<ValueRangeParcel> {
    @Override
    public final ValueRangeParcel createFromParcel(Parcel parcel) {
        // The returned value is the parcel position just past this object, which bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        int secondValue = 0;
        // The long fields stay null when they are absent, while the int fields fall back to 0.
        Long firstLong = null;
        Long secondLong = null;
        int thirdValue = 0;
        // Unknown field ids are skipped; a missing field keeps its default.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    firstLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    secondLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the reading did not stop exactly at the end position, for example when a
        // field ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is fields 1, 2, 3, 4 and 5, so the longs sit between the second and
        // third ints.
        return new ValueRangeParcel(firstValue, secondValue, firstLong, secondLong, thirdValue);
    }

    @Override
    public final ValueRangeParcel[] newArray(int size) {
        // The array's slots all start as null.
        return new ValueRangeParcel[size];
    }
}
