/*
 * Wraps a list of OnfidoAnalyticsImpl entries as a Parcelable whose only field, id 1, is that
 * list; toString, equals and hashCode all depend on the list alone, so equality and hashing stay
 * consistent.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.List;

/**
 * A parcelable list of {@link OnfidoAnalyticsImpl}s.
 */
public final class MotionEventList extends setBtnSize {
    public static final Parcelable.Creator<MotionEventList> CREATOR = new MotionEventListCreator();
    private List<OnfidoAnalyticsImpl> motionEvents;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The list is written as field 1 between the header begin and finish calls, and the start
        // position ties those two calls together.
        ParcelWriter.writeTypedList(parcel, 1, motionEvents, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public MotionEventList(List<OnfidoAnalyticsImpl> motionEvents) {
        this.motionEvents = motionEvents;
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this)
                .add("motionEvents", motionEvents)
                .toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The class is final, so instanceof matches only MotionEventList; any other object, and
        // null, is unequal.
        boolean equals = false;
        if (other instanceof MotionEventList) {
            MotionEventList that = (MotionEventList) other;
            equals = Objects.equal(motionEvents, that.motionEvents);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(motionEvents);
    }
}
