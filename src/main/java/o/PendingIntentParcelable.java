/*
 * Wraps a PendingIntent as a safe-parcelable value whose equality and hash code depend only on
 * that intent. CREATOR rebuilds instances from a parcel, and writeToParcel writes the intent as
 * field 1 inside a header block.
 */
package o;

import shared.Checks;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public class PendingIntentParcelable
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new PendingIntentParcelableCreator();
    private final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        this.pendingIntent = Checks.checkNotNull(pendingIntent);
    }

    @Override
    public boolean equals(Object object) {
        // A subclass instance also compares equal when its intent matches, and null fails
        // instanceof and gives false.
        boolean sameType = object instanceof PendingIntentParcelable;
        boolean result = false;
        if (sameType) {
            PendingIntentParcelable other = (PendingIntentParcelable)object;
            result = Objects.equal(this.pendingIntent, other.pendingIntent);
        }
        return result;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.pendingIntent);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value from beginHeader must reach finishHeader so that the block written between
        // them is closed.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.getPendingIntent(), flags, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
