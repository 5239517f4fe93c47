/*
 * Rebuilds a getHasAny from a parcel by reading fields up to the end position given in the object
 * header. It keeps the string stored under field id 2 and skips every other field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class getHasMost implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If id 2 appears twice, the last value wins; if it never appears, str stays null
                // and getHasAny receives null.
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails when the read position does not land exactly on end, instead of accepting a
        // malformed field silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getHasAny(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new getHasAny[i];
    }
}
