/*
 * Serves as the CREATOR of GooglePlayServicesManifestException, rebuilding that int and boolean
 * pair from a safe-parcel object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GooglePlayServicesIncorrectManifestValueException implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        int value = 0;
        // Reads headers until the end offset from the object header. Field 1 fills the int, field
        // 2 fills the boolean, and any other id is skipped, so a parcel with extra fields still
        // reads. An absent field keeps its default of 0 or false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // the int field is read through the reader's dispatcher
                value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GooglePlayServicesManifestException(value, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GooglePlayServicesManifestException[size];
    }
}
