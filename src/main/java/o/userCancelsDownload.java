/*
 * Parcelable pairing an int code with a list. It is written as numbered fields: code as field 1
 * and the list as field 2. The position returned by the opening call is later handed to the
 * closing call.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class userCancelsDownload extends setBtnSize {
    /**
     * AssetLocation supplies the instances when this type is read back from a parcel.
     */
    public static final Parcelable.Creator<userCancelsDownload> CREATOR = new AssetLocation();
    private final int code;
    private final List items;

    public userCancelsDownload(int code, List list) {
        this.code = code;
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = setOnFocusForScrollListener.aWM_(parcel);
        setOnFocusForScrollListener.aXa_(parcel, 1, this.code);
        setOnFocusForScrollListener.aXm_(parcel, 2, this.items, false);
        // Must come after both fields are written, because it takes the position recorded at the
        // start.
        setOnFocusForScrollListener.aWN_(parcel, headerPosition);
    }

    public final List getItems() {
        return this.items;
    }

    public final int getCode() {
        return this.code;
    }
}
