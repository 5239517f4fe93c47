/*
 * Wraps one MotionEventList as a Parcelable and writes it as nested field 1.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable wrapper of {@link MotionEventList}.
 */
public final class MotionEventsWrapper extends setBtnSize {
    public static final Parcelable.Creator<MotionEventsWrapper> CREATOR = new MotionEventsWrapperCreator();
    private MotionEventList track;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The list is written as a nested Parcelable with the caller's flags, inside the header
        // opened above.
        ParcelWriter.writeParcelable(parcel, 1, track, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public MotionEventsWrapper(MotionEventList track) {
        this.track = track;
    }
}
