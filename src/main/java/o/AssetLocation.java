/*
 * Carries four ints and one long that are written to a Parcel as numbered fields.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels are read back through CREATOR, an AssetLocationCreator instance.
 */
public final class AssetLocation extends ParcelableBase {
    public static final Parcelable.Creator<AssetLocation> CREATOR = new AssetLocationCreator();
    public int first;
    public int second;
    public int third;
    public long fourth;
    public int fifth;

    public AssetLocation(int i, int i2, int i3, long j, int i4) {
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = j;
        this.fifth = i4;
    }

    /**
     * Leaves every field at zero so the fields can be set one by one afterwards.
     */
    public AssetLocation() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginHeader returns must be passed to finishHeader, and every field write sits
        // between the two calls; the field ids run from 2 to 6.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.first);
        ParcelWriter.writeInt(parcel, 3, this.second);
        ParcelWriter.writeInt(parcel, 4, this.third);
        ParcelWriter.writeLong(parcel, 5, this.fourth);
        ParcelWriter.writeInt(parcel, 6, this.fifth);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
