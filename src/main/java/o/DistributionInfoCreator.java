/*
 * Rebuilds a DistributionInfo from a safe-parcel. It reads the object header to learn where the
 * object ends, then walks each field header up to that point. Field 2 is read as an int, fields 3
 * to 5 as strings, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DistributionInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: 0 for the int and null for each
        // string.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Unknown ids are skipped by their encoded size, so a parcel with
                            // extra fields still parses.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            str3 = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails the parse if reading did not land exactly on the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DistributionInfo(i, str, str2, str3);
    }

    /**
     * Gives the typed array the Parcelable framework needs for arrays of this type.
     */
    public final Object[] newArray(int i) {
        return new DistributionInfo[i];
    }
}
