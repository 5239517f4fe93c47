package app;

import android.os.Parcel;

/**
 * Reads and writes values of one type to a Parcel.
 */
public interface ParcelAdapter<T> {
    Object fromParcel(Parcel parcel);

    void writeToParcel(Object obj, Parcel parcel);
}
