/*
 * Decodes an ExtensionEntry from a safe parcel by dispatching each field header on its id: 1 is
 * the long timestamp, 2 to 4 are byte arrays, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtensionEntryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that never appear keep these defaults, timestamp 0 and null arrays, and the
        // constructor hands the arrays to checkNotNull.
        long record = 0L;
        byte[] test = null;
        byte[] maximum = null;
        byte[] minimum = null;
        while (parcel.dataPosition() < i) {
            int activity = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(activity);
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 4) {
                            SafeParcelReader.skipUnknownField(parcel, activity);
                        } else {
                            maximum = SafeParcelReader.createByteArray(parcel, activity);
                        }
                    } else {
                        test = SafeParcelReader.createByteArray(parcel, activity);
                    }
                } else {
                    minimum = SafeParcelReader.createByteArray(parcel, activity);
                }
            } else {
                record = SafeParcelReader.readLong(parcel, activity);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments follow field order, not the local names: minimum is field 2, test is field 3
        // and maximum is field 4, matching dataA, dataB and dataC in writeToParcel.
        return new ExtensionEntry(record, minimum, test, maximum);
    }

    @Override
    public final Object[] newArray(int extension) {
        return new ExtensionEntry[extension];
    }
}
