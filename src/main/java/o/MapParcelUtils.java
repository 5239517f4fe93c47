/*
 * Each write helper has a matching read, so both ends of a maps binder call must use the same pair
 * for the parcel's values to line up.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes the values of the maps binder calls: booleans as ints, nullable parcelables behind a presence flag. */
public final class MapParcelUtils {
    private MapParcelUtils() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, while writeBoolean only ever writes 1 or 0.
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading 0 marks a null; otherwise the flag is 1 and the object's own data follows, as
        // writeParcelable lays it out.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags of 0 write the object as a plain value rather than as a return value.
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        // A null interface goes out as a null binder.
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
