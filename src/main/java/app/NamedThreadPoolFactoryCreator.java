/*
 * Rebuilds NamedThreadPoolFactory objects from a Parcel written in the SafeParcel layout, and
 * sizes arrays of them for the Parcelable machinery. Fields are read by id until the object's end
 * offset is reached. Ids 2 and 3 become the first and second constructor strings.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import o.NamedThreadPoolFactory;

public final class NamedThreadPoolFactoryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String firstValue = null;
        String secondValue = null;
        // Reads the object header and returns the offset where this object's fields end, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondValue = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels with extra fields still read; an id that
                    // never appears leaves its string null.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedThreadPoolFactory(firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NamedThreadPoolFactory[size];
    }
}
