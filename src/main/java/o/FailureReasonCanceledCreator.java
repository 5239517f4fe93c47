/*
 * Static helpers for Parcel marshalling used by the binder proxies. They cover reading a nullable
 * Parcelable marked by a leading int flag, writing a callback binder that may be null, and reading
 * a boolean stored as an int.
 */
package o;

import android.os.Parcel;

public final class FailureReasonCanceledCreator {

    public static <T extends android.os.Parcelable> T readNullableParcelable(Parcel in, android.os.Parcelable.Creator<T> creator) {
        // A leading 0 marks an absent value. Any other int means the object follows at the current
        // parcel position and is built by the given creator.
        if (in.readInt() == 0) {
            return null;
        }
        return (T) creator.createFromParcel(in);
    }

    public static void writeNullableBinder(Parcel parcel, android.os.IInterface binder) {
        if (binder == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder((android.os.IBinder) binder);
        }
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int counts as true, so both 1 and -1 give true.
        return parcel.readInt() != 0;
    }

    private FailureReasonCanceledCreator() {}

    private static final ClassLoader classLoader = FailureReasonCanceledCreator.class.getClassLoader();
}
