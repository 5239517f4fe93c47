/*
 * Holds two immutable booleans that only the package-private constructor sets, and writes them to
 * a parcel between the object-header calls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Two flags, as SdkTokenPayloadOnfidoTokenPayload reads them from a parcel (fields 2 and 3). */
public final class getApplicantUuid extends setBtnSize {
    public static final Parcelable.Creator<getApplicantUuid> CREATOR = new SdkTokenPayloadOnfidoTokenPayload();
    private final boolean first;
    private final boolean second;

    getApplicantUuid(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value that beginObjectHeader returns must be passed back to finishObjectHeader, so
        // those two calls must enclose the field writes.
        int start = setOnFocusForScrollListener.beginObjectHeader(parcel);
        // Field ids 2 and 3 must match the ids that the CREATOR reads back.
        setOnFocusForScrollListener.writeBoolean(parcel, 2, this.first);
        setOnFocusForScrollListener.writeBoolean(parcel, 3, this.second);
        setOnFocusForScrollListener.finishObjectHeader(parcel, start);
    }
}
