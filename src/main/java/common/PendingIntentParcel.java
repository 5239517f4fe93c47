/*
 * Wraps a PendingIntent so it can be written into a Parcel as field 1 inside a header, passing the
 * caller's flags on to the nested write; CREATOR supplies the reading side.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class PendingIntentParcel extends ParcelableBase {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new PendingIntentParcelCreator();

    private final PendingIntent pendingIntent;

    public PendingIntentParcel(final PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

        @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // finishHeader needs the position returned here.
        final int outPos = ParcelWriter.beginHeader(out);
        ParcelWriter.writeParcelable(out, 1, getPendingIntent(), flags, false);
        ParcelWriter.finishHeader(out, outPos);
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
