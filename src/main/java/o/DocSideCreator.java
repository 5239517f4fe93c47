/*
 * Rebuilds a DocSideResult from a Parcel. It validates the object header to get the end position,
 * reads field headers until it reaches that end, dispatches on each field id, and then checks that
 * reading stopped exactly at the end before calling the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/** Reads back what DocSideResult.writeToParcel writes: 1 the string list, 2 the label. */
public final class DocSideCreator implements Parcelable.Creator<DocSideResult> {
    @Override
    public final DocSideResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both values start as null, so a field missing from the parcel reaches the result as
        // null; a missing label makes getStatus report cancelled.
        List<String> items = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    items = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so a parcel with extra fields still
                    // reads; if an id appears twice, the last value wins.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DocSideResult(items, label);
    }

    @Override
    public final DocSideResult[] newArray(int size) {
        return new DocSideResult[size];
    }
}
