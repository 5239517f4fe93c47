/*
 * Carries two strings and an int across a parcel. writeToParcel writes them as safe-parcel fields
 * 1, 2 and 3 between a begin marker and an end marker, and CREATOR reads them back.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings and a number, as UserRecoverableAuthExceptionCreator reads them from a parcel (fields 1 to 3). */
public final class UserRecoverableAuthException extends ParcelableBase {
    public static final Parcelable.Creator<UserRecoverableAuthException> CREATOR = new UserRecoverableAuthExceptionCreator();
    public final String first;
    public final String second;
    public final int number;

    UserRecoverableAuthException(String first, String second, int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to endObject after the last field, so
        // the object is closed around all three fields.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, this.first, false);
        ParcelWriter.writeString(parcel, 2, this.second, false);
        ParcelWriter.writeInt(parcel, 3, this.number);
        ParcelWriter.endObject(parcel, start);
    }
}
