package app;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

/**
 * Parcelable with no fields: writeToParcel begins and immediately finishes a ParcelWriter header,
 * and CREATOR rebuilds instances from it.
 */
public final class EmptyParcelable extends ParcelableBase {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
