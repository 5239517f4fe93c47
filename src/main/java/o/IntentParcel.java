/*
 * Parcelable holder for a single Intent, written as one framed object with the Intent under field
 * id 1; CREATOR rebuilds instances.
 */
package o;

import core.ParcelableBase;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();
    private Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be handed to finishObject after all fields are written.
        int blockPos = ParcelWriter.beginObject(dest);
        ParcelWriter.writeParcelable(dest, 1, this.intent, flags, false);
        ParcelWriter.finishObject(dest, blockPos);
    }

    public final Intent getIntent() {
        return this.intent;
    }
}
