/*
 * Rebuilds a UvmEntries from a parcel in the safe-parcel format. The object header gives the
 * position where the object ends. Each field header up to that point is read, the typed list of
 * field 1 is kept, and any other field id is skipped.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

/** Reads back what UvmEntries.writeToParcel writes: field 1, the list of entries. */
public final class UvmEntriesCreator implements Parcelable.Creator<UvmEntries> {
    @Override
    public UvmEntries createFromParcel(Parcel parcel) {
        // end bounds the loop below, and ensureAtEnd later checks that reading stopped exactly
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so UvmEntries then receives a null list.
        ArrayList<UvmEntry> items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                // If field 1 appears more than once, the later list replaces the earlier one.
                items = SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UvmEntries(items);
    }

    @Override
    public UvmEntries[] newArray(int size) {
        return new UvmEntries[size];
    }
}
