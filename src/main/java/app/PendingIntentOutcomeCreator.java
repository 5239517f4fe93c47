/*
 * Writes and reads a PendingIntentOutcome in the object format of SafeParcelWriter and
 * SafeParcelReader. writeOutcome wraps field 1 in an object header, and createFromParcel walks the
 * fields up to the recorded end. The two sides must agree on field id 1, and newArray fills the
 * array half of the Parcelable.Creator contract.
 */
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes and reads a {@link PendingIntentOutcome}: its pending intent as field 1; any other field found is skipped. */
public final class PendingIntentOutcomeCreator implements Parcelable.Creator<PendingIntentOutcome> {
    static void writeOutcome(PendingIntentOutcome outcome, Parcel dest, int flags) {
        // beginObjectHeader returns the header's position, which finishObjectHeader needs in order
        // to fill in the object's length once field 1 is written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The final false means a null pending intent writes no field at all, so the reader then
        // leaves pendingIntent null.
        SafeParcelWriter.writeParcelable(dest, 1, outcome.getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final PendingIntentOutcome createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd throws if the read position did not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentOutcome(pendingIntent);
    }

    @Override
    public final PendingIntentOutcome[] newArray(int size) {
        return new PendingIntentOutcome[size];
    }
}
