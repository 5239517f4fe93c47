/*
 * Immutable parcelable pair of strings, stored as safe-parcel fields 1 and 2 and read back through
 * the SignInOptionsCreator CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInOptions extends setBtnSize {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new SignInOptionsCreator();
    private final String firstText;
    private final String secondText;

    public GoogleSignInOptions(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids follow constructor order, and finishObjectHeader closes the object using the
        // start position returned here.
        String text = this.firstText;
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeString(parcel, 1, text, false);
        setOnFocusForScrollListener.writeString(parcel, 2, this.secondText, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }
}
