/*
 * Static helpers for Android Parcel data: a nullable parcelable is framed by an int marker (0 for
 * null, 1 for present) followed by the object's own data, and the readers consume that marker
 * before calling the creator. ensureParcelConsumed can be called after reading to reject a parcel
 * that still has bytes left.
 */
package o;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static Parcelable readParcelable(Parcel in, Parcelable.Creator creator) {
        // A zero marker means null and the creator is never called; any other value, not just 1,
        // is read as present.
        if (in.readInt() == 0) {
            return null;
        } else {
            return (Parcelable) creator.createFromParcel(in);
        }
    }

    public static void ensureParcelConsumed(Parcel in) {
        int remaining = in.dataAvail();
        // Even one unread byte throws, while zero remaining passes silently.
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }

    public static void writeBinder(Parcel parcel, IInterface binder) {
        parcel.writeStrongBinder(binder.asBinder());
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }
}
