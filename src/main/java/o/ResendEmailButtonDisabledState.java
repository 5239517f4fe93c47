/*
 * Holds a version, a state code and an extras Bundle, and writes them into a Parcel as numbered
 * fields; CREATOR is the Parcelable.Creator registered for this type.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResendEmailButtonDisabledState extends SafeParcelableBase {
    public static final Parcelable.Creator<ResendEmailButtonDisabledState> CREATOR = new ResendEmailButtonDisabledStateCreator();
    final int version;
    private int state;
    private Bundle extras;

    ResendEmailButtonDisabledState(int version, int state, Bundle extras) {
        this.version = version;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader needs in order to close the
        // object, so every field write must sit between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        // Field numbers 1, 2 and 3 mark version, state and extras in the parcel; renumbering them
        // changes the written layout.
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, getState());
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public int getState() {
        return this.state;
    }
}
