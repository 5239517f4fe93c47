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
        // A leading int of 0 marks a null entry, and any other value means the creator reads the
        // object that follows.
        if (in.readInt() == 0) {
            return null;
        } else {
            return (Parcelable) creator.createFromParcel(in);
        }
    }

    public static void ensureParcelConsumed(Parcel in) {
        int remaining = in.dataAvail();
        // Any bytes left after reading count as a malformed parcel and make this throw.
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }

    public static void writeBinder(Parcel parcel, IInterface binder) {
        parcel.writeStrongBinder(binder.asBinder());
    }
}
