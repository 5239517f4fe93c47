/*
 * Wraps one string for parcelling. writeToParcel writes it as field 1 inside an object header, and
 * CREATOR, a ParcelableStringCreator, reads it back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** One string as a safe parcelable (field 1), as ParcelableStringCreator reads it back. */
public final class getTrackUncheckedColorui_release extends setBtnSize {
    public static final Parcelable.Creator<getTrackUncheckedColorui_release> CREATOR = new ParcelableStringCreator();
    public final String value;

    public getTrackUncheckedColorui_release(String value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be handed to finishObjectHeader below, which
        // closes the header around everything written in between.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeString(parcel, 1, this.value, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
