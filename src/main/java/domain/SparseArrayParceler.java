/*
 * Converts a SparseArray to and from a Parcel as a count followed by key and value pairs, with
 * subclasses defining how each value is written and read. fromParcel and toParcel hand off to
 * readArray and writeArray, so readValue must consume exactly what writeValue wrote.
 */
package domain;

import android.os.Parcel;
import android.util.SparseArray;
import o.LivenessChallengesDrawerCompanion;

public abstract class SparseArrayParceler<T> implements LivenessChallengesDrawerCompanion<SparseArray<T>, SparseArray<T>> {

    @Override
    public SparseArray<T> fromParcel(Parcel parcel) {
        return this.readArray(parcel);
    }

    @Override
    public void toParcel(SparseArray<T> sparseArray, Parcel parcel) {
        this.writeArray(sparseArray, parcel);
    }

    // A null array is written as size -1
    public void writeArray(SparseArray<T> sparseArray, Parcel parcel) {
        if(sparseArray == null) {
            parcel.writeInt(-1);
        } else {
            // keyAt order is ascending, which readArray relies on when it calls append.
            int N = sparseArray.size();
            parcel.writeInt(N);
            for(int i = 0; i < N; ++i) {
                parcel.writeInt(sparseArray.keyAt(i));
                this.writeValue(sparseArray.valueAt(i), parcel);
            }
        }
    }

    public SparseArray<T> readArray(Parcel parcel) {
        int n = parcel.readInt();
        // A negative count, such as the -1 written for null, gives null and reads no pairs.
        SparseArray<T> sparseArray = n < 0 ? null : new SparseArray(n);
        if(sparseArray != null) {
            for(int i = 0; i < n; ++i) {
                int key = parcel.readInt();
                sparseArray.append(key, this.readValue(parcel));
            }
        }
        return sparseArray;
    }

    /**
     * Must write exactly the bytes readValue reads, or later keys come out of step.
     */
    public abstract void writeValue(T value, Parcel parcel);

    public abstract T readValue(Parcel parcel);
}
