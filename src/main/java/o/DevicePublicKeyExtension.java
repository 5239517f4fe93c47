/*
 * A safe-parcelable value whose serialized form and text are fixed: writeToParcel always writes
 * field 1 as false, toString always reports devicePublicKey=false, and the constructor stores
 * nothing.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class DevicePublicKeyExtension extends SafeParcelableBase {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new DevicePublicKeyExtensionCreator();

    public DevicePublicKeyExtension(boolean z) {
    }

    @Override
    public final boolean equals(Object o) {
        // Any two instances compare equal, which agrees with the constant hash below.
        if (!(o instanceof DevicePublicKeyExtension)) {
            return false;
        }
        DevicePublicKeyExtension publicKey = (DevicePublicKeyExtension) o;
        return true;
    }

    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(false));
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned by beginObjectHeader must be handed back to
        // finishObjectHeader once all fields are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }
}
