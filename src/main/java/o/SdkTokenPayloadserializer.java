/*
 * Parcelable wrapper around an int array, written as field 1 between object-header begin and
 * finish calls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkTokenPayloadserializer extends setBtnSize {
    public static final Parcelable.Creator<SdkTokenPayloadserializer> CREATOR = new SdkTokenPayloadSerializerCreator();

    private int[] values;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position ties the header to the closing call that follows the field write.
        int start = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeIntArray(parcel, 1, values, false);
        setOnFocusForScrollListener.finishObjectHeader(parcel, start);
    }

    /**
     * Keeps the caller's array reference, so later changes to it affect what is written.
     */
    public SdkTokenPayloadserializer(int[] iArr) {
        this.values = iArr;
    }
}
