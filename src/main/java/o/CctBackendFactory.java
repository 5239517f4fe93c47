/*
 * Rebuilds getIsAdIdFakeForDebugLogging from parcels in the SafeParcelable layout, for Android's
 * Parcelable machinery, which calls createFromParcel for one object and newArray to size arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what getIsAdIdFakeForDebugLogging.writeToParcel writes: field 1 the value, 2 the names. */
public final class CctBackendFactory implements Parcelable.Creator<getIsAdIdFakeForDebugLogging> {
    @Override
    public getIsAdIdFakeForDebugLogging createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        String[] names = null;
        // Fields are read in any order until the end from the header. Unknown ids are skipped, a
        // missing field stays 0 or null, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getIsAdIdFakeForDebugLogging(value, names);
    }

    @Override
    public getIsAdIdFakeForDebugLogging[] newArray(int size) {
        return new getIsAdIdFakeForDebugLogging[size];
    }
}
