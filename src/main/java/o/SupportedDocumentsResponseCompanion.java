package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a SupportedDocumentResponseserializer from a Parcel in SafeParcel form.
 * createFromParcel reads the object header to learn where this object's bytes end, then reads
 * tagged fields in whatever order they appear until that point. Each field id picks the local that
 * receives the value, and any field that never appears keeps its default. Once the end is reached
 * it passes all 24 locals to the constructor, ordered by field id. newArray lets Parcelable code
 * allocate typed arrays of the same class.
 */
public final class SupportedDocumentsResponseCompanion implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's payload stops; the read loop and
        // the final ensureAtEnd check both rely on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        long field6 = 0;
        long field7 = 0;
        String field8 = null;
        // These are the values for fields missing from the parcel: ids 9 and 16 default to true,
        // id 11 to -2147483648, ids 25 and 26 to the empty string, and the rest to null, zero or
        // false.
        boolean field9 = true;
        boolean field10 = false;
        long field11 = -2147483648L;
        String field12 = null;
        long field13 = 0;
        long field14 = 0;
        int field15 = 0;
        boolean field16 = true;
        boolean field18 = false;
        String field19 = null;
        Boolean field21 = null;
        long field22 = 0;
        ArrayList field23 = null;
        String field24 = null;
        String field25 = "";
        String field26 = "";
        String field27 = null;
        // Each pass consumes exactly one field. If an id appears twice, the later value overwrites
        // the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1, 17 and 20 have no case, so they fall through to the skip branch like any
            // unknown id.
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
                    field6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    field10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    field13 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    field19 = SafeParcelReader.createString(parcel, header);
                    break;
                case 21:
                    field21 = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    field22 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    // A new list is made each time id 23 is read, so a repeated id replaces the
                    // earlier list instead of adding to it; elements are unmarshalled with the
                    // target class's class loader.
                    field23 = new ArrayList();
                    SafeParcelReader.readList(parcel, header, field23, SupportedDocumentResponseserializer.class.getClassLoader());
                    break;
                case 24:
                    field24 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    field25 = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    field26 = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    field27 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the read position aligned, so
                    // fields this reader does not know about are passed over without breaking the
                    // fields after them.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if the loop finished anywhere other than exactly at end, for instance after
        // a field ran past the object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-id order with the gaps left out: field18 comes straight after
        // field16, and field21 straight after field19.
        return new SupportedDocumentResponseserializer(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27);
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has length i and all of its elements are null.
        return new SupportedDocumentResponseserializer[i];
    }
}
