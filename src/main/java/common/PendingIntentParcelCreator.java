/*
 * Rebuilds a PendingIntentParcel from a parcel in SafeParcelable layout. It reads field 1 as a
 * PendingIntent and skips every other field, and newArray sizes arrays for the Parcelable
 * machinery.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what PendingIntentParcel.writeToParcel writes: field 1 the pending intent. */
public final class PendingIntentParcelCreator implements Parcelable.Creator<PendingIntentParcel> {
    @Override
    public PendingIntentParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset of this object, so the loop reads only this
        // object's fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Other field ids are skipped rather than failing. If field 1 never appears, the
            // intent passed on stays null.
            if (SafeParcelReader.getFieldId(header) == 1) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcel(pendingIntent);
    }

    @Override
    public PendingIntentParcel[] newArray(int size) {
        return new PendingIntentParcel[size];
    }
}
