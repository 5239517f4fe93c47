/*
 * Writes and reads a holder of one PendingIntent in the safe-parcel layout. writeToParcel wraps
 * field 1 in an object header. readFromParcel walks the fields up to the header's end, keeping
 * field 1 and skipping any other. The Parcelable.Creator overrides hand off to the typed methods.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BaseUrlCreator implements Parcelable.Creator {
    static void writeToParcel(PendingIntentHolder holder, Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, holder.getPendingIntent(), i, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public PendingIntentHolder readFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // below reads fields only until that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields with other ids are skipped, so extra fields still read. If field 1 is absent,
            // the holder gets a null PendingIntent.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                Parcelable.Creator<PendingIntent> creator = PendingIntent.CREATOR;
                // field 1 holds the PendingIntent, read with its CREATOR
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, creator);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the header's end and throws if a
        // field ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentHolder(pendingIntent);
    }

    public PendingIntentHolder[] createArray(int i) {
        return new PendingIntentHolder[i];
    }

    @Override
    public Object[] newArray(int i) {
        return createArray(i);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
