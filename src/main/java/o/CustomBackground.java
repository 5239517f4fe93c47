/*
 * Safe-parcelable holding a bundle, a feature array, an int and a telemetry configuration.
 * writeToParcel writes them under ids 1 to 4 in that order. The DividerCreator set as CREATOR
 * reads them back, so both sides must keep the same ids.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

/**
 * Safe-parcelable read by DividerCreator: 1 the bundle, 2 the features, 3 the int value, 4 the
 * telemetry configuration.
 */
public final class CustomBackground extends setBtnSize {
    public static final Parcelable.Creator<CustomBackground> CREATOR = new DividerCreator();
    final Bundle bundle;
    final Feature[] items;
    final int value;
    final ConnectionTelemetryConfiguration backgroundResId;

    CustomBackground(Bundle bundle, Feature[] items, int value, ConnectionTelemetryConfiguration backgroundResId) {
        this.bundle = bundle;
        this.items = items;
        this.value = value;
        this.backgroundResId = backgroundResId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        // Passes flags to each feature written into the typed array.
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.value);
        ParcelWriter.writeParcelable(parcel, 4, this.backgroundResId, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
