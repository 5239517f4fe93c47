/*
 * Parcelable pair of a name and a list, written as field ids 1 and 2 between beginHeader and
 * finishHeader, with getters returning the stored values.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaCallbackResultReceiverWhenMappings extends setBtnSize {
    public static final Parcelable.Creator<MediaCallbackResultReceiverWhenMappings> CREATOR = new getKEY_INDEXannotations();
    private final String name;
    private final java.util.List items;

    /**
     * Keeps the caller's list reference itself, so changes made to that list later alter what the
     * getter returns and what is parceled.
     */
    public MediaCallbackResultReceiverWhenMappings(String str, java.util.List list) {
        this.name = str;
        this.items = list;
    }

    @Override // o.setBtnSize, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int start = setOnFocusForScrollListener.beginHeader(out);
        setOnFocusForScrollListener.writeString(out, 1, this.name, false);
        setOnFocusForScrollListener.writeList(out, 2, this.items, false);
        setOnFocusForScrollListener.finishHeader(out, start);
    }

    public final java.util.List getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }
}
