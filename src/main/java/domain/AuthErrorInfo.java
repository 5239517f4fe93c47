/*
 * Immutable carrier of an account name, a scope and an integer error code. It writes them to a
 * Parcel as fields numbered 1 to 3, enclosed by a header opened with beginHeader and closed with
 * finishHeader.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class AuthErrorInfo extends ParcelableBase {
    public static final Parcelable.Creator<AuthErrorInfo> CREATOR = new ExceptionCreator();
    private final String accountName;
    private final int errorCode;
    private final String scope;

    public AuthErrorInfo(String accountName, String scope, int errorCode) {
        this.accountName = accountName;
        this.scope = scope;
        this.errorCode = errorCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position is passed to finishHeader after field 3, so any new field must be
        // written between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.accountName, false);
        ParcelWriter.writeString(parcel, 2, this.scope, false);
        ParcelWriter.writeInt(parcel, 3, this.errorCode);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
