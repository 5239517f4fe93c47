/*
 * Parcelable wrapper around one optional string, written into a parcel as field 2 inside an object
 * header.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelable extends ParcelableBase {
    public static final Parcelable.Creator<DataParcelable> CREATOR = new DataCreator();
    private final String value;
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned position must be passed to finishObjectHeader once all fields are written.
        final int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    /**
     * Leaves value null, so writeToParcel calls writeString with null.
     */
    public DataParcelable() {
        this.value = null;
    }
    
    public DataParcelable(final String value) {
        this.value = value;
    }
}
