/*
 * Provides a parcelable key that wraps a single int index. Equality and hash code depend only on
 * the index. Parcel writing and the CREATOR's reading mirror each other, so a key survives a round
 * trip through a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class LazyIndexKey implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild keys from a Parcel.
     */
    public static final Parcelable.Creator<LazyIndexKey> CREATOR;
    private final int index;

    static {
        new ConstructorMarker((byte) 0);
        // The two public Creator methods delegate to typed helpers, so the untyped interface
        // methods still return LazyIndexKey objects and arrays.
        Parcelable.Creator creator = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return this.fromParcel(parcel);
            }

            @Override
            public Object[] newArray(int i) {
                return this.createArray(i);
            }

            public LazyIndexKey fromParcel(Parcel parcel) {
                // Reads exactly the one int that writeToParcel writes. For example, index 7 comes
                // back as a key equal to the original.
                return new LazyIndexKey(parcel.readInt());
            }

            public LazyIndexKey[] createArray(int i) {
                // Returns an array of nulls of the requested length, as the Parcelable contract
                // expects.
                return new LazyIndexKey[i];
            }
        };
        CREATOR = (Parcelable.Creator<LazyIndexKey>) creator;
    }

    public LazyIndexKey(int i) {
        this.index = i;
    }

    /**
     * Returns 0 because the key holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return new StringBuilder().append("DefaultLazyKey(index=").append(this.index).append(')').toString();
    }

    /**
     * Two keys are equal exactly when their index values are equal; any non-LazyIndexKey argument,
     * including null, gives false.
     */
    public boolean equals(Object o) {
        boolean b;
        boolean b0 = this == o;
        label1: {
            label0: {
                if (b0) {
                    break label0;
                }
                if (!(o instanceof o.LazyIndexKey)) {
                    b = false;
                    break label1;
                }
                int i = this.index;
                int i0 = ((o.LazyIndexKey)o).index;
                b = i == i0;
                break label1;
            }
            b = true;
        }
        return b;
    }

    /**
     * The flags argument is unused; the index is the whole serialized state.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        /**
         * The byte argument is ignored and only separates this constructor from the private one.
         */
        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
