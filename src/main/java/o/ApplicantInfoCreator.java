/*
 * Rebuilds a getApplicantInfo from a safe-parcel. It walks the parcel's fields up to the end given
 * by the object header, keeps field 1 as a typed array of accessgetEventCachep, and skips every
 * other field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApplicantInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new getApplicantInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so the constructor then receives null.
        accessgetEventCachep[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once, each read replaces the array, so the last one
                // wins.
                entries = SafeParcelReader.createTypedArray(parcel, header, accessgetEventCachep.CREATOR);
            }
        }
        // Fails the parse unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getApplicantInfo(entries);
    }
}
