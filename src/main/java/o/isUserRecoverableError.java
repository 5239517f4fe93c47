/*
 * Rebuilds a setShouldSkipGmsCoreVersionCheck from a parcel in SafeParcelReader's header-tagged
 * format, reading fields by id until the end position and then constructing it from the int and
 * the String collected.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class isUserRecoverableError implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Absent fields keep these defaults: 0 for field 1 and null for field 2.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // Field 1 is read as an int.
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Unknown ids are skipped by their encoded size, so parcels with extra fields
                // still read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new setShouldSkipGmsCoreVersionCheck(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setShouldSkipGmsCoreVersionCheck[i];
    }
}
