/*
 * Parcelable.Creator that rebuilds a MeasurementParcel from the SafeParcel format by reading
 * tagged fields until the object's end position. Fields that are absent keep their zero defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MeasurementParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's fields end; the loop reads headers until it
        // reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        float f = 0.0f;
        float f2 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Field 1 is an int, fields 2 and 3 are floats and field 4 is an int. Unknown ids
                // are skipped so that newer writers still parse.
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 2 (f2) is passed before field 3 (f) to match the constructor's parameter order.
        return new MeasurementParcel(i, f2, f, i2);
    }
}
