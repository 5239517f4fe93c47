/*
 * Rebuilds a toBundle from a parcel in the safe-parcel format. It reads the object header to learn
 * where the object ends, then loops over field headers and dispatches on each field id to read an
 * int, a string, a Bitmap or a PendingIntent. Last, it checks that reading stopped exactly at that
 * end. Fields absent from the parcel keep their defaults: 0 for the id and null for the rest.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The creator of toBundle: reads the fields that toBundle.writeToParcel writes (1 id, 2 title, 3 icon, 4 subtitle,
 * 5 label, 6 banner, 7 intent, 8 description).
 */
public final class UserAnalytics implements Parcelable.Creator<toBundle> {
    @Override
    public final toBundle createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop below reads fields until
        // the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        String title = null;
        Bitmap icon = null;
        String subtitle = null;
        String label = null;
        Bitmap banner = null;
        PendingIntent intent = null;
        String description = null;
        // Fields may arrive in any order; a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    icon = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    banner = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 7:
                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at end, for example when a field ran past the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes description before banner and intent, unlike the field ids 6, 7
        // and 8, so the arguments are reordered here.
        return new toBundle(id, title, icon, subtitle, label, description, banner, intent);
    }

    @Override
    public final toBundle[] newArray(int size) {
        return new toBundle[size];
    }
}
