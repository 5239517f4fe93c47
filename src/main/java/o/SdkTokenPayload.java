/*
 * Parcelable value holding one boolean. Equality and hashing both use only that flag.
 * writeToParcel stores it as field 1 inside an object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkTokenPayload extends setBtnSize {
    public static final Parcelable.Creator<SdkTokenPayload> CREATOR = new getPayloadannotations();

    /**
     * Written as field id 1, which the creator must read back under the same id.
     */
    private boolean flag;

    private SdkTokenPayload() {
    }

    SdkTokenPayload(boolean bl) {
        this.flag = bl;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, so equal instances always produce the same hash.
        return com.google.android.gms.common.internal.Objects.hashCode(flag);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and other types fail this check and yield false.
        if (object instanceof SdkTokenPayload) {
            SdkTokenPayload m = (SdkTokenPayload) object;
            return com.google.android.gms.common.internal.Objects.equal(this.flag, m.flag);
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be passed to finishObjectHeader after all fields are
        // written.
        int start = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeBoolean(parcel, 1, flag);
        setOnFocusForScrollListener.finishObjectHeader(parcel, start);
    }
}
