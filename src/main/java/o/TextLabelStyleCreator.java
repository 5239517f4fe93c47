/*
 * Rebuilds TextLabelStyle objects from SafeParcel data that carries a single long field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextLabelStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long value = 0;
        // Walks the fields up to the object's end, keeps field 1 as the long and skips all others;
        // if field 1 is absent the value stays 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextLabelStyle(value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextLabelStyle[i];
    }
}
