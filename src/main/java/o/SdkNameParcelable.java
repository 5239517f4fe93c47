/*
 * Makes a parcelable type whose parcel form holds only a framing header with nothing inside it,
 * and CREATOR is the hook Android uses to rebuild instances from parcels.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkNameParcelable extends setBtnSize {
    public static final Parcelable.Creator<SdkNameParcelable> CREATOR = new SdkNameParcelableCreator();

    // Writes an object header with no fields.
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        setOnFocusForScrollListener.endHeader(parcel, setOnFocusForScrollListener.beginHeader(parcel));
    }
}
