/*
 * Implements Parcelable for an int and a string array, writing them through the
 * setOnFocusForScrollListener header helpers with the int tagged as field 1 and the array as field
 * 2.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getIsAdIdFakeForDebugLogging extends setBtnSize {
    public static final Parcelable.Creator<getIsAdIdFakeForDebugLogging> CREATOR = new CctBackendFactory();

    private final int value;
    private final String[] names;

    public getIsAdIdFakeForDebugLogging(int value, String[] names) {
        this.value = value;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, so every field
        // write must happen between these two calls.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeInt(parcel, 1, this.value);
        setOnFocusForScrollListener.writeStringArray(parcel, 2, this.names, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
