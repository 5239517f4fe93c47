/*
 * Reads a SafeParcelable payload into a com.google.android.gms.safetynet.zzd. It scans field
 * headers up to the object's end and keeps the last value seen for each known field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DuplicatedFaceCaptureVariantException implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        com.google.android.gms.safetynet.HarmfulAppsData[] harmfulApps = null;
        boolean flag = false;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields 2 to 5 map to the long, the HarmfulAppsData array, the int and the boolean.
            // Other ids are skipped, and absent fields stay 0, null, 0 or false.
            if (fieldId == 2) {
                longValue = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 3) {
                harmfulApps = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.safetynet.HarmfulAppsData.CREATOR);
            } else if (fieldId == 4) {
                intValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Fails with SafeParcelReader's parse exception unless reading stopped exactly at the
        // declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.safetynet.zzd(longValue, harmfulApps, intValue, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.safetynet.zzd[i];
    }
}
