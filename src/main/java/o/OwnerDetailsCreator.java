/*
 * Safe-parcel reading and writing for OwnerDetails, whose only serialized content is a Bundle
 * stored as field 1. Writers open an object header, write the bundle and close the header. Readers
 * loop over fields up to the end offset from the header, keep field 1 and skip the rest.
 * createFromParcel and newArray delegate to the typed methods.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OwnerDetailsCreator implements Parcelable.Creator {
    static void writeToParcel(OwnerDetails ownerDetails, Parcel parcel) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // The position returned by beginObjectHeader must be passed to finishObjectHeader after
        // all fields are written, so the two calls pair around the field writes.
        ParcelWriter.writeBundle(parcel, 1, ownerDetails.getBundle(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final OwnerDetails createTyped(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so OwnerDetails can be built with a null bundle. A
        // repeated field 1 replaces the earlier bundle.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // SafeParcelReader throws if reading stopped anywhere but the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OwnerDetails(bundle);
    }

    public final OwnerDetails[] createArray(int i) {
        return new OwnerDetails[i];
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createTyped(parcel);
    }

    static void writeOwnerDetails(OwnerDetails details, Parcel parcel) {
        // Writes the same bytes as writeToParcel: the header, bundle field 1, then the closing
        // header.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, details.getBundle(), false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public OwnerDetails readOwnerDetails(Parcel parcel) {
        // Reads the parcel exactly as createTyped does and gives an equal result for the same
        // input.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Only field 1 (the bundle) is known; every other field is skipped.
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(fieldHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OwnerDetails(bundle);
    }
}
