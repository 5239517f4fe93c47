/*
 * Carries one boolean as safe-parcel field 1; equality and hashing use that value alone, so two
 * flags match exactly when their booleans do.
 */
package o;

import shared.Checks;

import android.os.Parcel;
import android.os.Parcelable;

final public class FlagExtension extends SafeParcelableBase {
    public static final Parcelable.Creator<FlagExtension> CREATOR = new FlagExtensionCreator();
    private final boolean value;

    public FlagExtension(boolean z) {
        // The boolean is boxed only to pass through checkNotNull; Boolean.valueOf never yields
        // null, so the stored value is always z.
        this.value = Checks.checkNotNull(Boolean.valueOf(z)).booleanValue();
    }

    public final boolean equals(Object object) {
        if (!(object instanceof FlagExtension)) {
            return false;
        }
        FlagExtension extension = (FlagExtension) object;
        return this.value == extension.value;
    }

    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.value));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean z = this.value;
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, z);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
