package domain;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthErrorInfo extends SafeParcelBase {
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
        // Field ids 1 to 3 make up the wire format. A reader matches fields by these ids, so
        // renumbering breaks compatibility.
        int headerStart = ParcelFieldWriter.beginHeader(parcel);
        ParcelFieldWriter.writeString(parcel, 1, this.accountName, false);
        ParcelFieldWriter.writeString(parcel, 2, this.scope, false);
        ParcelFieldWriter.writeInt(parcel, 3, this.errorCode);
        // Must run after every field is written, to close the header opened by beginHeader.
        ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
