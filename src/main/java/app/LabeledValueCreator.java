/*
 * Rebuilds a LabeledValue from a parcel in SafeParcelable form. It reads the object header to
 * learn where the data ends, reads field headers up to that position and dispatches on each field
 * id, then checks that reading stopped exactly at the end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what LabeledValue.writeToParcel writes: field 2 the name, 3 the label, 4 the value. */
public final class LabeledValueCreator implements Parcelable.Creator<LabeledValue> {
    @Override
    public LabeledValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that the parcel does not carry keeps its default: null for the two strings and 0
        // for the value.
        String name = null;
        String label = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their recorded size, so a parcel that
                    // carries extra fields is still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws when the parcel position does not match end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabeledValue(name, label, value);
    }

    @Override
    public LabeledValue[] newArray(int size) {
        return new LabeledValue[size];
    }
}
