/*
 * Reads a TokenBindingStatus from a Parcel, where it is stored as its string form.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            // fromString throws a checked exception for an unrecognized string, and
            // createFromParcel cannot declare it, so it is wrapped in RuntimeException below.
            return TokenBinding.TokenBindingStatus.fromString(readString);
        } catch (TokenBinding.UnsupportedTokenBindingStatusException e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final Object[] newArray(int i) {
        return new TokenBinding.TokenBindingStatus[i];
    }
}
