/*
 * Holds a result code and three strings, and writes them into a Parcel as numbered fields; CREATOR
 * supplies a ResultInfoCreator for reading them back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfo extends setBtnSize {
    public int code;

    public String message;

    public String detail;

    public String extra;

    public static final Parcelable.Creator<ResultInfo> CREATOR = new ResultInfoCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a header first, then code as field 2 and message, detail and extra as fields 3 to
        // 5; aWN_ takes the header value to close the block. Any reader must use the same field
        // numbers.
        int header = setOnFocusForScrollListener.aWM_(parcel);
        setOnFocusForScrollListener.aXa_(parcel, 2, this.code);
        setOnFocusForScrollListener.aXh_(parcel, 3, this.message, false);
        setOnFocusForScrollListener.aXh_(parcel, 4, this.detail, false);
        setOnFocusForScrollListener.aXh_(parcel, 5, this.extra, false);
        setOnFocusForScrollListener.aWN_(parcel, header);
    }

    public ResultInfo() {
    }

    public ResultInfo(int code, String message, String detail, String extra) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }
}
