/*
 * Rebuilds a PendingIntentParcelable from safe-parcel data by reading the object header to learn
 * where the object ends, then walking field headers up to that point.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentParcelableCreator implements Parcelable.Creator<PendingIntentParcelable>
{
    @Override
    public final PendingIntentParcelable createFromParcel(final Parcel parcel) {
        // The returned position marks the end of this object's data and bounds the loop below.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // If the parcel holds no field 1, the result wraps null.
        PendingIntent pendingIntent = null;
        // Field 1 holds the pending intent, as writeToParcel writes it; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    // If field 1 appears more than once, the last one read is kept.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Fails on a malformed parcel whose fields did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcelable(pendingIntent);
    }

    @Override
    public final PendingIntentParcelable[] newArray(final int size) {
        return new PendingIntentParcelable[size];
    }
}
