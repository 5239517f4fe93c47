/*
 * Immutable parcelable record of an int type and three strings. writeToParcel stores them as
 * safe-parcel fields 1 to 4, and getErrorPendingIntent is the registered CREATOR for reading them
 * back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleAuthException extends setBtnSize {
    public static final Parcelable.Creator<GoogleAuthException> CREATOR = new getErrorPendingIntent();
    private final String firstText;
    private final int type;
    private final String thirdText;
    private final String secondText;

    public GoogleAuthException(int type, String firstText, String secondText, String thirdText) {
        this.type = type;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between beginObjectHeader and finishObjectHeader, because the
        // position returned here is what closes off the object for a reader.
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeInt(parcel, 1, this.type);
        setOnFocusForScrollListener.writeString(parcel, 2, this.firstText, false);
        setOnFocusForScrollListener.writeString(parcel, 3, this.secondText, false);
        setOnFocusForScrollListener.writeString(parcel, 4, this.thirdText, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
