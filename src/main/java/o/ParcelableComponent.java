/*
 * Holds one immutable boolean. writeToParcel frames it with a header so the reader knows where the
 * object ends, and CREATOR rebuilds it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** One boolean as a safe parcelable (field 1), as ParcelableComponentCreator reads it back. */
public final class ParcelableComponent extends setBtnSize {
    public static final Parcelable.Creator<ParcelableComponent> CREATOR = new ParcelableComponentCreator();
    public final boolean value;

    public ParcelableComponent(boolean value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position taken here is given back to finishObjectHeader, so the object's size
        // can be filled in after field 1 is written.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeBoolean(parcel, 1, this.value);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
