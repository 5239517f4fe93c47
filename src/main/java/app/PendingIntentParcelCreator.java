/*
 * Rebuilds a PendingIntentParcel from a safe-parcel encoded Parcel. Field 1 is read as a
 * PendingIntent, and any other field id is skipped, so extra fields do not break reading.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import common.PendingIntentParcel;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
    public final PendingIntentParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        // Reads fields until the end offset taken from the object header. If field 1 never
        // appears, the PendingIntent stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the header's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcel(pendingIntent);
    }

    public final Object[] newArray(int i) {
        return new PendingIntentParcel[i];
    }
}
