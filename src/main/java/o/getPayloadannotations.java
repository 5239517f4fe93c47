/*
 * Rebuilds an SdkTokenPayload from a safe-parcel that carries one boolean as field 1. Other fields
 * are skipped, and the flag stays false if field 1 never appears.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an SdkTokenPayload from a parcel: the flag that its writeToParcel writes as field 1. */
public final class getPayloadannotations implements Parcelable.Creator<SdkTokenPayload> {
    @Override
    public final SdkTokenPayload createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 1 appears twice, the later read overwrites the earlier one.
            if (SafeParcelReader.getFieldId(header) == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SdkTokenPayload(flag);
    }

    @Override
    public final SdkTokenPayload[] newArray(int size) {
        return new SdkTokenPayload[size];
    }
}
