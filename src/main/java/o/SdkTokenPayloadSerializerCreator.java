/*
 * Rebuilds an SdkTokenPayloadserializer from a Parcel in SafeParcel layout by scanning its fields
 * up to the end offset and keeping the int array from field 1.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenPayloadSerializerCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SdkTokenPayloadserializer[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if the parcel carries no field 1, and the constructor then receives null.
        int[] values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields with other ids are skipped rather than rejected, so extra fields don't stop
            // the read.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    values = SafeParcelReader.createIntArray(parcel, header);
                    continue;
                }
            }
        }
        // Fails if the fields did not end exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SdkTokenPayloadserializer(values);
    }
}
