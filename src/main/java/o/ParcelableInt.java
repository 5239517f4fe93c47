/*
 * Makes a Compose snapshot-backed int state Parcelable. Writing stores its current int, and
 * reading builds a new ParcelableInt from that int.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class ParcelableInt extends
        SnapshotMutableIntStateImpl implements Parcelable {
    static {
        new ParcelMarker((byte) 0);
    }

    /**
     * The creator reads exactly one int to match the single writeInt in writeToParcel; changing
     * only one side breaks restoring.
     */
    public static final Creator<ParcelableInt> CREATOR =
            new Creator<ParcelableInt>() {
                @Override
                public ParcelableInt[] newArray(int size) {
                    return new ParcelableInt[size];
                }

                @Override
                public ParcelableInt createFromParcel(Parcel in) {
                    int value = in.readInt();
                    return new ParcelableInt(value);
                }
            };

    public ParcelableInt(int value) {
        super(value);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a plain int is written and no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getIntValue());
    }

    public static final class ParcelMarker {
        private ParcelMarker() {
        }

        public ParcelMarker(byte marker) {
            this();
        }
    }
}
