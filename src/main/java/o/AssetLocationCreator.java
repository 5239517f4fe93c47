/*
 * Rebuilds an AssetLocation from a parcel in the safe-parcel format. It checks the object header,
 * reads each field by its id until the object's end position, and passes the values to the
 * constructor. Unknown ids are skipped, so extra fields do not break parsing.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AssetLocationCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        int intValue = 0;
        int intValue2 = 0;
        int intValue3 = 0;
        int intValue4 = 0;
        // Fields may arrive in any order, and an id that never appears leaves its value at zero; a
        // parcel holding only field 5 yields four zero ints plus the read long.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    intValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    intValue2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    intValue3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    longValue = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    intValue4 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AssetLocation(intValue, intValue2, intValue3, longValue, intValue4);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new AssetLocation[n];
    }
}
