/*
 * Writes and reads a getDriverDetailsView as a safe-parcel holding one Bundle in field 1.
 * writeToParcel opens an object header, writes the bundle and closes the header. createFromParcel
 * walks the fields back up to the end that the header records. Both methods must use the same
 * field id for the bundle to survive a round trip.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class getPeriodDetailsView implements Parcelable.Creator<getDriverDetailsView>
{
    /**
     * The value from beginObjectHeader must reach finishObjectHeader after every field is written. Field 1 carries the
     * bundle.
     */
    static void writeToParcel(final getDriverDetailsView view, final Parcel parcel) {
        final int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null bundle is left out instead of being written, so the reader
        // then returns null from its default.
        SafeParcelWriter.writeBundle(parcel, 1, view.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public getDriverDetailsView createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    // If field 1 is absent, the bundle stays null and the view is built with null.
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Throws unless reading stopped exactly where the header said the object ends.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new getDriverDetailsView(bundle);
    }

    public getDriverDetailsView[] newArray(final int n) {
        return new getDriverDetailsView[n];
    }
}
