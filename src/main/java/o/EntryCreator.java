/*
 * Rebuilds a SessionState from a Parcel written in the SafeParcelable layout. validateObjectHeader
 * reads the object header and returns the position where the object ends. The loop then reads one
 * field header at a time and stores the value by its field id, skipping ids it does not know.
 * Fields missing from the parcel keep their defaults: null for the strings and bundle, false and 0
 * otherwise.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite its name, this holds the end position of the object's data, which bounds the
        // loop below and is checked by ensureAtEnd.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        boolean backendIncompatible = false;
        String packageName = null;
        String account = null;
        Bundle extensions = null;
        String deviceId = null;
        String version = null;
        long androidId = 0;
        long timezoneOffset = 0;
        while (parcel.dataPosition() < validate) {
            int p = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(p)) {
                case 1:
                    androidId = SafeParcelReader.readLong(parcel, p);
                    break;
                case 2:
                    timezoneOffset = SafeParcelReader.readLong(parcel, p);
                    break;
                case 3:
                    backendIncompatible = SafeParcelReader.readBoolean(parcel, p);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, p);
                    break;
                case 5:
                    version = SafeParcelReader.createString(parcel, p);
                    break;
                case 6:
                    deviceId = SafeParcelReader.createString(parcel, p);
                    break;
                case 7:
                    extensions = SafeParcelReader.createBundle(parcel, p);
                    break;
                case 8:
                    account = SafeParcelReader.createString(parcel, p);
                    break;
                default:
                    // Skipping an unknown id moves past its payload, so fields added by a newer
                    // writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, p);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new SessionState(androidId, timezoneOffset, backendIncompatible, packageName, version, deviceId, extensions, account);
    }

    @Override
    public final Object[] newArray(int end) {
        // The array holds nulls, sized by the requested length.
        return new SessionState[end];
    }
}
