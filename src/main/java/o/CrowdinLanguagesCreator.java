/*
 * Rebuilds CrowdinLanguages from a safe-parcel object. Field 2 gives the type and field 3 the
 * string array.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads CrowdinLanguages back from the safe-parcel form that its writeToParcel writes (2: type, 3: languages). */
public final class CrowdinLanguagesCreator implements Parcelable.Creator<CrowdinLanguages> {
    @Override
    public CrowdinLanguages createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String[] languages = null;
        // Fields may arrive in any order. Unknown ids are skipped. A missing field leaves type at
        // 0 or languages at null, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    languages = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CrowdinLanguages(type, languages);
    }

    @Override
    public CrowdinLanguages[] newArray(int size) {
        // The array's slots are all null until Parcel fills them.
        return new CrowdinLanguages[size];
    }
}
