/*
 * Parcelable holding four ints and one long, written as numbered fields inside a header that
 * setOnFocusForScrollListener opens and closes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaCallbackResultReceiverCompanion extends setBtnSize {
    public static final Parcelable.Creator<MediaCallbackResultReceiverCompanion> CREATOR = new getKEY_DATAannotations();
    private final int second;
    private final int third;
    private final int fourth;
    private final int first;
    private final long fifth;

    public MediaCallbackResultReceiverCompanion(int i, int i2, int i3, int i4, long j) {
        this.second = i;
        this.third = i2;
        this.fourth = i3;
        this.first = i4;
        this.fifth = j;
    }

    @Override // o.setBtnSize, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a start position that finishHeader needs to close the block, so
        // every field must be written between these two calls.
        int start = setOnFocusForScrollListener.beginHeader(out);
        // Field ids follow constructor order, not field names: second is id 1 and first is id 4.
        setOnFocusForScrollListener.writeInt(out, 1, this.second);
        setOnFocusForScrollListener.writeInt(out, 2, this.third);
        setOnFocusForScrollListener.writeInt(out, 3, this.fourth);
        setOnFocusForScrollListener.writeInt(out, 4, this.first);
        setOnFocusForScrollListener.writeLong(out, 5, this.fifth);
        setOnFocusForScrollListener.finishHeader(out, start);
    }
}
