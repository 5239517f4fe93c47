/*
 * Rebuilds a ParcelableComponent from a SafeParcel-format parcel by reading its one boolean field,
 * and allocates typed arrays of it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableComponentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The header gives the end offset; the loop reads up to it, and ensureAtEnd checks that
        // the position lands exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false if field 1 is absent; if the field appears twice, the last read wins.
        boolean value = false;
        // Field 1 holds the flag; every other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableComponent(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableComponent[i];
    }
}
