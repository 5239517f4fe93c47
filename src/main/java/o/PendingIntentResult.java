/*
 * Carries one PendingIntent across a Parcel in safe-parcel form: writing puts a length-carrying
 * object header around a single field.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe parcelable that wraps one PendingIntent as field 1, as PendingIntentCreator reads it back. */
public final class PendingIntentResult extends setBtnSize {
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentCreator();
    public final PendingIntent pendingIntent;

    public PendingIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start lets finishObjectHeader fill in the object's length once the fields
        // are written; readers use that length to find the end.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the final false, a null intent is left out rather than written, so a reader finds
        // no field 1.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
