/*
 * Rebuilds SdkVersion objects from a SafeParcel-encoded Parcel by reading three boolean fields by
 * id. newArray supplies SdkVersion arrays to the Parcelable machinery.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UploadResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SdkVersion[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        boolean flag2 = false;
        boolean b = false;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // The nested checks dispatch by field id: 1 sets flag2, 2 sets flag and 3 sets b. Any
            // other id is skipped, and a missing id leaves its value false.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        b = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            }
            else {
                flag2 = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order follows the field ids, so flag2 from id 1 comes first.
        return new SdkVersion(flag2, flag, b);
    }
}
