/*
 * Rebuilds a ParcelableRecord from the SafeParcel layout, which is an object header giving the end
 * position followed by tagged fields in any order. Each field id fills one constructor argument. A
 * field that is absent from the parcel keeps its default of 0, false or null.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what ParcelableRecord.writeToParcel writes: fields 1 to 6 the ints, 7 the flag, 8 the label. */
public final class ParcelableRecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public ParcelableRecord createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends. The loop
        // below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean enabled = false;
        String label = null;
        // If a field id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping a field by its header's size lets a parcel that carries extra
                    // fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end, which catches a field that ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(first, second, third, fourth, fifth, sixth, enabled, label);
    }

    @Override
    public ParcelableRecord[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator needs for typed
        // arrays.
        return new ParcelableRecord[size];
    }
}
