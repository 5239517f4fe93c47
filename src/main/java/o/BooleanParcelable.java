/*
 * Parcelable wrapper for one boolean, compared by value and written as safe-parcel field 1 for
 * CREATOR to read back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BooleanParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();
    private final boolean enabled;

    public BooleanParcelable(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when both flags match, and hashCode hashes that same flag,
        // so equal objects always share a hash code.
        return (obj instanceof BooleanParcelable) && this.enabled == ((BooleanParcelable) obj).enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(Boolean.valueOf(this.enabled));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field 1 is written between beginHeader and finishHeader, so the header can be completed
        // from its start position.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, isEnabled());
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
