/*
 * Carries a Play services connection result as four immutable fields and writes them to a safe
 * parcel. The shared CREATOR reads the fields back by the same ids, so the ids written here and
 * read there must stay in step.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A connection status: version (1), status code (2), resolution (3) and message (4), as RcaSummaryParcelCreator reads them back. */
public final class ConnectionStatus extends setBtnSize {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new RcaSummaryParcelCreator();
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns where the header starts, and finishObjectHeader later writes
        // the object's length there, so a reader can skip to its end.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With false, a null resolution or message is left out of the parcel and not written as an
        // explicit null field.
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.message, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
