/*
 * Wraps one boolean as a Parcelable whose equality and hash depend only on that value. It writes
 * the value into a parcel inside an object header, and the shared CREATOR field supplies the
 * reading side.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import core.ParcelableBase;
import o.ParcelWriter;

public final class BooleanParcelable extends ParcelableBase {
    private final boolean value;
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();

    public BooleanParcelable(boolean value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if(!(obj instanceof BooleanParcelable)) {
            result = false;
        } else {
            // Two instances are equal only when both hold the same boolean, which matches
            // hashCode, since that also uses just the value.
            result = this.value == ((BooleanParcelable)obj).value;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final void writeToParcel(Parcel obj, int flags) {
        boolean value = this.value;
        // The header start position is kept so finishObjectHeader can close the object once the
        // boolean has been written between the two calls.
        int origPos = ParcelWriter.beginObjectHeader(obj);
        ParcelWriter.writeBoolean(obj, 1, value);
        ParcelWriter.finishObjectHeader(obj, origPos);
    }
}
