/*
 * Carries an int and a string through a Parcel in the safe-parcel layout, with CREATOR reading
 * them back and writeToParcel writing them.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/** A number and a string, as isUserRecoverableError reads them from a parcel (fields 1 and 2). */
public final class setShouldSkipGmsCoreVersionCheck extends ParcelableBase {
    public static final Parcelable.Creator<setShouldSkipGmsCoreVersionCheck> CREATOR = new isUserRecoverableError();
    public final int number;
    public final String text;

    setShouldSkipGmsCoreVersionCheck(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position from beginObject is handed to endObject after the fields, so every field
        // write must stay between the two calls.
        int start = ParcelWriter.beginObject(parcel);
        // Ids 1 and 2 must match the ids that isUserRecoverableError reads.
        ParcelWriter.writeInt(parcel, 1, this.number);
        ParcelWriter.writeString(parcel, 2, this.text, false);
        ParcelWriter.endObject(parcel, start);
    }
}
