/*
 * Rebuilds ParcelableValues by walking the safe-parcel fields between the object header and its
 * end. Locals are filled by field id, and the constructor is called once at the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads ParcelableValues back from the safe-parcel form that its writeToParcel writes (1 to 4: the four ints,
 * 5: the long).
 */
public final class ParcelableValuesCreator implements Parcelable.Creator<ParcelableValues> {
    @Override
    public ParcelableValues createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // below reads only up to that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each value starts at zero, so a field the writer left out comes back as zero.
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        long longValue = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, not by order, so they may arrive in any order; a repeated
            // id keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // An id this reader does not know is skipped by its stored size, so data
                    // written with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end, which catches a stored
        // size that disagrees with the fields read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableValues(firstValue, secondValue, thirdValue, fourthValue, longValue);
    }

    @Override
    public ParcelableValues[] newArray(int size) {
        return new ParcelableValues[size];
    }
}
