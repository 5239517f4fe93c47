/*
 * Parcelable value pairing a token reference id string with an int token provider. It writes
 * itself in SafeParcel layout as field 2 and field 3, and its CREATOR is an accesslogFailedEvent.
 * Equality, hashing and toString all use exactly these two fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class sendPendingEventslambda2lambda1 extends setBtnSize {
    public static final Parcelable.Creator<sendPendingEventslambda2lambda1> CREATOR = new accesslogFailedEvent();
    private String tokenReferenceId;
    private int tokenProvider;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by aWM_ is passed to aWN_ after the fields are written, so every
        // field write belongs between those two calls.
        int aWM_ = setOnFocusForScrollListener.aWM_(parcel);
        // Ids 2 and 3 are what identify each value in the parcel, so changing them changes which
        // field a reader matches.
        setOnFocusForScrollListener.aXh_(parcel, 2, this.tokenReferenceId, false);
        setOnFocusForScrollListener.aXa_(parcel, 3, this.tokenProvider);
        setOnFocusForScrollListener.aWN_(parcel, aWM_);
    }

    sendPendingEventslambda2lambda1(String tokenReferenceId, int tokenProvider) {
        this.tokenReferenceId = tokenReferenceId;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof sendPendingEventslambda2lambda1) {
            sendPendingEventslambda2lambda1 other = (sendPendingEventslambda2lambda1) obj;
            // Objects.equal treats two null ids as equal and does not throw on null, so instances
            // with null tokenReferenceId still compare.
            if (com.google.android.gms.common.internal.Objects.equal(this.tokenReferenceId, other.tokenReferenceId) && this.tokenProvider == other.tokenProvider) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances produce equal
        // hashes.
        return com.google.android.gms.common.internal.Objects.hashCode(this.tokenReferenceId, Integer.valueOf(this.tokenProvider));
    }

    @Override
    public final String toString() {
        return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("tokenReferenceId", this.tokenReferenceId).add("tokenProvider", Integer.valueOf(this.tokenProvider)).toString();
    }
}
