/*
 * A parcelable value holding a toBundle array and an int version, rebuilt through CREATOR.
 * writeToParcel stores the array under id 1 and the version under id 2. equals and hashCode
 * compare the array by content, not by identity, together with the version.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SdkTokenPayloadOnfidoTokenPayloadCompanion extends setBtnSize {
    public static final Parcelable.Creator<SdkTokenPayloadOnfidoTokenPayloadCompanion> CREATOR = new SdkTokenPayloadOnfidoTokenPayloadserializer();
    private toBundle[] bundles;
    private int version;

    /**
     * Leaves the array null and the version 0.
     */
    private SdkTokenPayloadOnfidoTokenPayloadCompanion() {
    }

    /**
     * Keeps the caller's array itself, so later changes to it show in equals, hashCode and
     * writeToParcel.
     */
    SdkTokenPayloadOnfidoTokenPayloadCompanion(toBundle[] so, int i) {
        this.bundles = so;
        this.version = i;
    }

    @Override
    public final int hashCode() {
        // Array contents feed the hash just as equals compares them, so equal instances hash
        // alike.
        return com.google.android.gms.common.internal.Objects.hashCode(Arrays.hashCode(this.bundles), this.version);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SdkTokenPayloadOnfidoTokenPayloadCompanion) {
            SdkTokenPayloadOnfidoTokenPayloadCompanion switchThemeForAccessibility = (SdkTokenPayloadOnfidoTokenPayloadCompanion) object;
            return Arrays.equals(this.bundles, switchThemeForAccessibility.bundles) && com.google.android.gms.common.internal.Objects.equal(this.version, switchThemeForAccessibility.version);
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The object header begins at start, the array goes under id 1 with flags i, the version
        // goes under id 2, and the header is then closed from start.
        int start = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeTypedArray(parcel, 1, ActivityViewModelLazyKt(), i, false);
        setOnFocusForScrollListener.writeInt(parcel, 2, read());
        setOnFocusForScrollListener.finishObjectHeader(parcel, start);
    }

    public final int read() {
        return this.version;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final toBundle[] ActivityViewModelLazyKt() {
        return this.bundles;
    }
}
