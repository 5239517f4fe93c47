/*
 * Rebuilds an ItemListParcelable from a safe-parcel stream. Field 1 is read as a typed list of
 * ListEntryParcelable through its CREATOR, and every other field up to the header's end offset is
 * skipped.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemListParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ItemListParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so the built object then receives a null list.
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A repeated field 1 replaces the list read earlier.
                items = SafeParcelReader.createTypedList(parcel, header, ListEntryParcelable.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemListParcelable(items);
    }
}
