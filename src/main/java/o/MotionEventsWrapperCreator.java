/*
 * Turns a SafeParcel back into a MotionEventsWrapper by scanning field headers up to the object's
 * end. It hands field 1 to MotionEventList.CREATOR and steps over any other field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what MotionEventsWrapper.writeToParcel writes: field 1, the wrapped MotionEventList. */
public final class MotionEventsWrapperCreator implements Parcelable.Creator<MotionEventsWrapper> {
    @Override
    public final MotionEventsWrapper createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Left null if field 1 is absent, so the wrapper is then built with a null track.
        MotionEventList track = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                track = SafeParcelReader.createParcelable(parcel, header, MotionEventList.CREATOR);
            }
        }
        // Throws SafeParcelReader's parse exception unless the scan ended exactly at the end
        // position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MotionEventsWrapper(track);
    }

    @Override
    public final MotionEventsWrapper[] newArray(int size) {
        return new MotionEventsWrapper[size];
    }
}
