/*
 * Builds VersionedName objects from safe-parcel data by reading fields by id: 1 gives a string, 2
 * an int, 3 a long.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RcaSummaryCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new VersionedName[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        // end is the offset where this object's data stops, and the loop reads headers only up to
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing field keeps its default: null, 0, or -1 for the long.
        long j = -1;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so data containing extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionedName(str, i, j);
    }
}
