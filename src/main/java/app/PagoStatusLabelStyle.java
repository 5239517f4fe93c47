/*
 * A parcelable of three strings in the safe-parcel format. writeToParcel opens an object header,
 * writes the strings as fields 2, 3 and 4, and then closes the header. CREATOR reads them back, so
 * its field numbers must match these.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.ParcelableBase;

/** Three strings, written as safe-parcel fields 2 to 4, read back by {@link PagoStatusLabelStyleCreator}. */
public final class PagoStatusLabelStyle extends ParcelableBase {
    /**
     * Android finds the creator of a Parcelable through a static field named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PagoStatusLabelStyleCreator();

    private final String first;
    private final String second;
    private final String third;

    public PagoStatusLabelStyle(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Passing false skips a null string instead of writing a field for it, so the reader must
        // allow a field to be absent.
        SafeParcelWriter.writeString(out, 2, first, false);
        SafeParcelWriter.writeString(out, 3, second, false);
        SafeParcelWriter.writeString(out, 4, third, false);
        // Closing the header records the object's length at start, so it has to come after every
        // field.
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
