/*
 * Rebuilds a MotionEventList from its SafeParcel form. The loop reads one field header at a time
 * until it reaches the end position recorded by the object header, and it turns field 1 into a
 * list of OnfidoAnalyticsImpl.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Reads back what MotionEventList.writeToParcel writes: field 1, the recorded motion events. */
public final class MotionEventListCreator implements Parcelable.Creator<MotionEventList> {
    @Override
    public final MotionEventList createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when no field 1 is present, and a repeated field 1 replaces the earlier list.
        ArrayList<OnfidoAnalyticsImpl> motionEvents = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                motionEvents = SafeParcelReader.createTypedList(parcel, header, OnfidoAnalyticsImpl.CREATOR);
            }
        }
        // Throws SafeParcelReader's parse exception unless reading stopped exactly at the object's
        // end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MotionEventList(motionEvents);
    }

    @Override
    public final MotionEventList[] newArray(int size) {
        return new MotionEventList[size];
    }
}
