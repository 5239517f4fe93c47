/*
 * Carries two strings and an int across a Parcel: writeToParcel puts them under ids 2, 3 and 4
 * inside one object header, and CREATOR rebuilds the object from that layout.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings and a number, as requestAuthorization reads them from a parcel (fields 2 to 4). */
public final class setMinZoom extends ParcelableBase {
    public static final Parcelable.Creator<setMinZoom> CREATOR = new requestAuthorization();
    public final String first;
    public final String second;
    public final int number;

    setMinZoom(String first, String second, int number) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must reach endObject so that the header closes over
        // exactly these three fields.
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.first, false);
        ParcelWriter.writeString(parcel, 3, this.second, false);
        ParcelWriter.writeInt(parcel, 4, this.number);
        ParcelWriter.endObject(parcel, start);
    }
}
