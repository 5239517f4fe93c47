/*
 * Reads a DevicePublicKeyExtension from a safe-parcel object: it scans fields up to the end
 * position given by the object header, keeps field 1 as a boolean and skips every other id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DevicePublicKeyExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        // i is the end offset from validateObjectHeader; the loop stops there, and ensureAtEnd
        // then checks that no field overran it.
        while (parcel.dataPosition() < i) {
            int n = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(n) != 1) {
                SafeParcelReader.skipUnknownField(parcel, n);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, n);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // A missing field 1 leaves flag false.
        return new DevicePublicKeyExtension(flag);
    }

    @Override
    public final Object[] newArray(int extension) {
        return new DevicePublicKeyExtension[extension];
    }
}
