/*
 * Decodes a StatusInfo from a safe parcel: field 2 is an int, field 3 a string and field 4 another
 * int, and other ids are skipped until the object's end position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetOffsetCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String pagoNumber = null;
        // Absent fields keep these defaults, 0 for both ints and null for the string; field 1 is
        // never read.
        int method = 0;
        int named = 0;
        while (parcel.dataPosition() < i) {
            int element = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(element);
            if (field != 2) {
                if (field != 3) {
                    if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, element);
                    } else {
                        // Read as an int.
                        method = SafeParcelReader.readInt(parcel, element);
                    }
                } else {
                    pagoNumber = SafeParcelReader.createString(parcel, element);
                }
            } else {
                named = SafeParcelReader.readInt(parcel, element);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments are in field order 2, 3, 4, so named comes first and method last.
        return new StatusInfo(named, pagoNumber, method);
    }

    @Override
    public final Object[] newArray(int Size) {
        return new StatusInfo[Size];
    }
}
