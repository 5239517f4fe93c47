/*
 * Sparse map from int keys to Parcelables that can itself be written to a Parcel. writeToParcel
 * writes the entry count, then every key as one int array, then every value as one Parcelable
 * array. The parcel constructor reads them back in that same order and puts each pair again. Both
 * CREATOR createFromParcel variants go through that constructor, passing a null class loader when
 * none is given.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class NfcEventsNfcBACError extends SparseArray<Parcelable> implements Parcelable {

    public static final Creator<NfcEventsNfcBACError> CREATOR = new ClassLoaderCreator<NfcEventsNfcBACError>() {
        @Override
        public NfcEventsNfcBACError createFromParcel(Parcel parcel) {
            return createFromParcelNoLoader(parcel);
        }

        @Override
        public NfcEventsNfcBACError createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return createFromParcelWithLoader(parcel, classLoader);
        }

        @Override
        public NfcEventsNfcBACError[] newArray(int i) {
            return newTypedArray(i);
        }

        public NfcEventsNfcBACError createFromParcelWithLoader(Parcel parcel, ClassLoader classLoader) {
            return new NfcEventsNfcBACError(parcel, classLoader);
        }

        public NfcEventsNfcBACError createFromParcelNoLoader(Parcel parcel) {
            return new NfcEventsNfcBACError(parcel, null);
        }

        public NfcEventsNfcBACError[] newTypedArray(int i) {
            return new NfcEventsNfcBACError[i];
        }
    };

    public NfcEventsNfcBACError() {

    }

    /**
     * readIntArray fills an array that already exists, so the key array is sized from the leading
     * count first. Values are matched to keys by position, so values[i] belongs to keys[i].
     */
    public NfcEventsNfcBACError(Parcel parcel, ClassLoader classLoader) {
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < readInt; i++) {
            put(keys[i], values[i]);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        // keyAt and valueAt at the same index keep each key paired with its value. SparseArray
        // yields keys in ascending order, which put restores on reading.
        for (int i2 = 0; i2 < size; i2++) {
            keys[i2] = keyAt(i2);
            values[i2] = valueAt(i2);
        }

        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, i);
    }
}
