/*
 * Rebuilds a DriverLicense from a safe-parcel stream by reading tagged fields up to the object's
 * end, then passes the three values to the DriverLicense constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the DriverLicense that its writeToParcel writes: the owner as field 1, the name as field 2, the version as field 3. */
public final class DriverLicenseCreator implements Parcelable.Creator<DriverLicense> {
    @Override
    public final DriverLicense createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SignInPassword owner = null;
        String name = null;
        int version = 0;
        // Unknown field ids are skipped; a missing field keeps its default.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Field 1 is a nested parcelable, so it is read through SignInPassword's own
                    // creator.
                    owner = SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping moves past the field's whole length, so the next header read starts
                    // at the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end; otherwise SafeParcelReader throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DriverLicense(owner, name, version);
    }

    @Override
    public final DriverLicense[] newArray(int size) {
        // The array factory that Parcelable.Creator requires; its slots start as null.
        return new DriverLicense[size];
    }
}
