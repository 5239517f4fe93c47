/*
 * Rebuilds ExtensionEntries from a safe parcel by reading field 1 as a typed list decoded through
 * ExtensionEntry.CREATOR and skipping all other fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ExtensionEntriesCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList entries = null;
        while (parcel.dataPosition() < i) {
            int activity = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(activity) != 1) {
                SafeParcelReader.skipUnknownField(parcel, activity);
            } else {
                // A repeated field 1 replaces the earlier list, so the last one read wins.
                entries = SafeParcelReader.createTypedList(parcel, activity, ExtensionEntry.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // If field 1 never appears, entries stays null and reaches the constructor's checkNotNull
        // as null.
        return new ExtensionEntries(entries);
    }

    @Override
    public final Object[] newArray(int extension) {
        return new ExtensionEntries[extension];
    }
}
