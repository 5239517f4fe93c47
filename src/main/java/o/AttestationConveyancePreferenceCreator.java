/*
 * Rebuilds an AttestationConveyancePreference from a Parcel by reading one string and mapping it
 * through fromString, and allocates typed arrays when arrays of it are unparcelled.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;

public final class AttestationConveyancePreferenceCreator implements Parcelable.Creator<AttestationConveyancePreference> {
    @Override // android.os.Parcelable.Creator
    public final AttestationConveyancePreference createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return AttestationConveyancePreference.fromString(readString);
        } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e) {
            // createFromParcel cannot declare the checked exception, so an unsupported string is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final AttestationConveyancePreference[] newArray(int i) {
        return new AttestationConveyancePreference[i];
    }
}
