/*
 * Reads an IntentHolder back from a safe-parcel encoded parcel, walking its fields up to the
 * object's end position and keeping only field 1.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new IntentHolder[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, and if field 1 repeats, the last copy wins.
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                // Unrecognised fields are skipped by their encoded length so that extra fields do
                // not break reading.
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            // Field 1 holds the wrapped Intent
            Parcelable.Creator<Intent> creator = Intent.CREATOR;
            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, creator);
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentHolder(intent);
    }
}
