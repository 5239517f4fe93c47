/*
 * Rebuilds an SdkTokenPayload from a Parcel in SafeParcel layout by scanning its fields up to the
 * object's end offset and keeping the boolean in field 1.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array is typed as SdkTokenPayload so that parcelable arrays of this type can be
        // created.
        return new SdkTokenPayload[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        // Any field id other than 1 is skipped, and if field 1 never appears the flag stays false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at the end offset read from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SdkTokenPayload(flag);
    }
}
