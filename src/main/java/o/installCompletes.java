/*
 * Parcelable creator for MeasurementParcel. createFromParcel walks the fields between the object
 * header and its end offset, keeps the four ids it knows, and passes them to the constructor in
 * field order; newArray only allocates.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a MeasurementParcel back from the fields its writeToParcel writes (1: count, 2: first, 3: second, 4: last). */
public final class installCompletes implements Parcelable.Creator<MeasurementParcel> {
    @Override
    public final MeasurementParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps these zeros. For example, a parcel with only
        // fields 1 and 4 gives first and second values of 0.0f.
        int count = 0;
        float firstValue = 0.0f;
        float secondValue = 0.0f;
        int lastValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // An id seen twice is read twice, and the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    secondValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    lastValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MeasurementParcel(count, firstValue, secondValue, lastValue);
    }

    @Override
    public final MeasurementParcel[] newArray(int size) {
        return new MeasurementParcel[size];
    }
}
