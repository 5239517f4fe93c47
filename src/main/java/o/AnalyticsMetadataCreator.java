/*
 * Rebuilds an AnalyticsMetadataProvider from a parcel in the SafeParcel layout, and makes arrays
 * of that type for the Parcelable machinery. createFromParcel reads the object header to learn
 * where the object ends. It then loops over tagged fields until it reaches that end, putting each
 * value into a local chosen by its field id. Finally it passes all the locals to the provider's
 * constructor in id order. A field never seen keeps its default: null for a string, 0 for the long
 * and the int.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AnalyticsMetadataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        // The array is of the provider type, so callers can cast it to
        // AnalyticsMetadataProvider[]; its slots start out null.
        return new AnalyticsMetadataProvider[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, and the loop must stop there
        // so it does not read into whatever follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long field15 = 0L;
        int field24 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field16 = null;
        String field17 = null;
        String field18 = null;
        String field20 = null;
        String field21 = null;
        String field22 = null;
        String field23 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 2 to 18 and 20 to 23 are strings, 15 is a long and 24 is an int; id 19 has no
            // case and falls to the default.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    // If an id appears twice in the parcel, the later value overwrites the earlier
                    // one, as in every case here.
                    field15 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.createString(parcel, header);
                    break;
                case 20:
                    field20 = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.createString(parcel, header);
                    break;
                case 23:
                    field23 = SafeParcelReader.createString(parcel, header);
                    break;
                case 24:
                    // Read with readInt, like the other int fields.
                    // Unboxing a null result would throw NullPointerException.
                    field24 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skips the payload by the size in its header, so unknown ids such as 1 or 19
                    // are passed over without breaking the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the end position, so a field that ran past it
        // fails the read instead of returning a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids and skips 19; the long sits between ids 14 and 16,
        // and the int comes last.
        return new AnalyticsMetadataProvider(field2, field3, field4, field5, field6, field7, field8, field9, field10,
                field11, field12, field13, field14, field15, field16, field17, field18, field20, field21, field22,
                field23, field24);
    }
}
