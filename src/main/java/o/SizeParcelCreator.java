/*
 * Rebuilds a SizeParcel from a safe-parcel encoded Parcel by reading tagged fields until the
 * object's end offset. The id in each field header picks the reader. Fields absent from the parcel
 * keep the defaults set up front, and unknown ids are skipped. newArray fulfils the
 * Parcelable.Creator contract for typed arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SizeParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Validates the object header and returns the end position; the loop stops there and
        // leaves any following data to the caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: -1 for field 15, Float.MAX_VALUE for fields 7, 8 and 14,
        // null for both arrays, and zero for the rest.
        float field15 = -1.0f;
        MeasurementParcel[] measurements = null;
        ElementParcel[] elements = null;
        int field1 = 0;
        int field2 = 0;
        float field3 = 0.0f;
        float field7 = Float.MAX_VALUE;
        float field14 = Float.MAX_VALUE;
        float field12 = 0.0f;
        float field11 = 0.0f;
        float field10 = 0.0f;
        float field8 = Float.MAX_VALUE;
        float field6 = 0.0f;
        float field5 = 0.0f;
        float field4 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may come in any order; if an id repeats, the later value overwrites the
            // earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 9: {
                    // Each element of the typed array is built by MeasurementParcel's own CREATOR.
                    measurements = SafeParcelReader.createTypedArray(parcel, header, MeasurementParcel.CREATOR);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 11: {
                    field11 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 12: {
                    field12 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 13: {
                    elements = SafeParcelReader.createTypedArray(parcel, header, ElementParcel.CREATOR);
                    continue;
                }
                case 14: {
                    field14 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 15: {
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                default: {
                    // Skipping by the size in the header moves past unknown fields without
                    // stopping the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Throws if reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field-id order: field14 comes right after field8, before the
        // measurements array.
        return new SizeParcel(field1, field2, field3, field4, field5, field6, field7, field8, field14, measurements, field10, field11, field12, elements, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SizeParcel[size];
    }
}
