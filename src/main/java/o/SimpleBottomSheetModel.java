/*
 * Parcelable creator that rebuilds a Scope from a safe-parcel stream by reading fields in any
 * order and skipping unknown ids.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SimpleBottomSheetModel implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        // Reads until the end offset from the object header. Field 1 is read as an int, field 2 as
        // the string, and other ids are skipped by their header size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 is absent, str stays null when passed to Scope.
        return new com.google.android.gms.common.api.Scope(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.api.Scope[i];
    }
}
