/*
 * Parcelable creator that rebuilds ResendEmailButtonDisabledState from SafeParcel-encoded data and
 * allocates typed arrays for it.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResendEmailButtonDisabledStateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResendEmailButtonDisabledState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Fields absent from the parcel stay at 0, 0 and null.
        int firstValue = 0;
        int secondValue = 0;
        // Fields may arrive in any order: ids 1 and 2 are ints, id 3 is a Bundle, and any other id
        // is skipped. A repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                }
            } else {
                secondValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails with a parse error unless reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResendEmailButtonDisabledState(firstValue, secondValue, bundle);
    }
}
