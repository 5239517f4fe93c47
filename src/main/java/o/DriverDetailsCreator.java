/*
 * Converts DriverDetails to and from the safe-parcel format, in which field id 1 holds the extras
 * Bundle. createFromParcel reads field headers up to the end position taken from the object
 * header, keeps field 1 and skips all others. newArray supplies typed arrays for Parcelable use.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DriverDetailsCreator implements Parcelable.Creator<DriverDetails>
{
    /**
     * The value from beginObjectHeader must reach finishObjectHeader after every field is written. Field 1 carries the
     * extras.
     */
    static void writeToParcel(final DriverDetails driverDetails, final Parcel parcel) {
        final int protocolVersion2 = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, driverDetails.getExtras(), false);
        SafeParcelWriter.finishObjectHeader(parcel, protocolVersion2);
    }

    public DriverDetails createFromParcel(final Parcel parcel) {
        // The returned value is the parcel position where this object's data ends; it bounds the
        // loop and the final end check.
        final int groupCount = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < groupCount) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    // If field 1 appears twice, the last one wins. If it is absent, DriverDetails
                    // is built with a null bundle.
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, groupCount);
        return new DriverDetails(bundle);
    }

    public DriverDetails[] newArray(final int n) {
        return new DriverDetails[n];
    }
}
