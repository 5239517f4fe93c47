/*
 * A Parcelable Result carrying a version, a result code and an optional Intent. getStatus depends
 * only on the result code, and writeToParcel writes the three values as numbered fields inside one
 * header.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;

public final class OnfidoException extends setBtnSize implements Result {
    public static final Parcelable.Creator<OnfidoException> CREATOR = new MultipleApplicantsException();
    private int resultCode;
    private Intent intent;
    final int version;

    public OnfidoException() {
        // The default holds version 2, result code 0 and no intent, so getStatus returns
        // RESULT_SUCCESS.
        this(2, 0, null);
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        // Any nonzero code, for example 1 or -1, maps to RESULT_CANCELED.
        return this.resultCode == 0 ? com.google.android.gms.common.api.Status.RESULT_SUCCESS
                : com.google.android.gms.common.api.Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int version = this.version;
        // finishHeader needs the offset that beginHeader returns. Field ids 1 to 3 must stay in
        // step with whatever reads this parcel.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    OnfidoException(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
