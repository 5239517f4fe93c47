/*
 * Static helpers for Parcel. A nullable parcelable travels behind an int presence flag, 1 for
 * present and 0 for null; writeNullableParcelable writes it and readNullableParcelable reads it
 * back.
 */
package common;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    public static final int ZERO;

    static {
        ZERO = 0;
        ParcelHelper.class.getClassLoader();
    }

    private ParcelHelper() {
    }

    public static Parcelable readNullableParcelable(Parcel in, Parcelable.Creator creator) {
        // The flag must be read first so the creator starts at the parcelable's own data; any
        // nonzero flag counts as present.
        if (in.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(in);
    }

    /** Reads a parcelable written with a presence flag before it: null when the flag is 0. */
    public static Parcelable createParcelable(Parcel in, Parcelable.Creator creator) {
        return readNullableParcelable(in, creator);
    }

    /** Throws when the parcel still holds unread data. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        // dataAvail counts the bytes left after the read position, so a reader that stops early
        // fails here.
        if (unread > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface.asBinder());
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Passes 0 as the write flags.
        parcelable.writeToParcel(parcel, 0);
    }
}
