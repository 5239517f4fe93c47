/*
 * Static helpers for Parcel traffic: a Parcelable framed by an int presence flag, a binder taken
 * from an interface, and Parceler unwrapping.
 */
package domain;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A leading 0 means absent and yields null; any other int leaves the rest of the parcel to
        // the creator.
        return parcel.readInt() == 0?null:(Parcelable)creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel dest, Parcelable p) {
        // The flag 1 comes first so readParcelable builds the object; p must not be null.
        dest.writeInt(1);
        p.writeToParcel(dest, 0);
    }

    public static void writeBinder(Parcel dest, IInterface iInterface) {
        if(iInterface == null) {
            // A null interface is written as a null binder rather than failing.
            dest.writeStrongBinder(null);
        } else {
            dest.writeStrongBinder(iInterface.asBinder());
        }

    }

    /** The model that [p] wraps, as Parceler wrapped it. */
    public static Object unwrap(Parcelable p) {
        return org.parceler.Parcels.unwrap(p);
    }

    private ParcelUtils() {
    }
}
