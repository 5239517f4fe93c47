/*
 * Immutable parcelable pair of strings, written as safe-parcel fields 1 and 2 and read back
 * through the showErrorNotification CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount extends setBtnSize {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new showErrorNotification();
    private final String firstText;
    private final String secondText;

    public GoogleSignInAccount(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both strings are written between the header calls, with firstText as id 1 and secondText
        // as id 2.
        String text = this.firstText;
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeString(parcel, 1, text, false);
        setOnFocusForScrollListener.writeString(parcel, 2, this.secondText, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
