/*
 * Rebuilds a CustomBackground from a Parcel in SafeParcelable format. It reads field 1 as a
 * Bundle, field 2 as a Feature array, field 3 as an int and field 4 as a
 * ConnectionTelemetryConfiguration. Absent fields stay null or 0, and unknown ids are skipped.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DividerCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned value is the parcel position where this object ends, which bounds the loop.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Feature[] items = null;
        ConnectionTelemetryConfiguration backgroundResId = null;
        Bundle bundle = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 4: {
                    backgroundResId = (ConnectionTelemetryConfiguration)SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    continue;
                }
                case 3: {
                    value = (int)SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    // createTypedArray uses Feature.CREATOR for each element. If field 2 never
                    // appears, items stays null instead of an empty array.
                    items = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                }
                case 1: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
            }
        }
        // Throws if reading overran or stopped short of the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field-id order 1, 2, 3, 4.
        return new CustomBackground(bundle, items, value, backgroundResId);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new CustomBackground[size];
    }
}
