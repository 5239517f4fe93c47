/*
 * Rebuilds an ItemActiveIndicatorHeight from a safe-parcel Parcel. Field headers are read until
 * the object's end offset. Field 2 is read as a PointF array, field 3 as an int, and any other
 * field is skipped. A field that never appears leaves its value null or 0.
 */
package o;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ItemActiveIndicatorHeightCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PointF[] points = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    value = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                points = SafeParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
            }
        }
        // Throws if reading stopped short of or past the declared end, so a malformed parcel fails
        // here instead of yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemActiveIndicatorHeight(points, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemActiveIndicatorHeight[size];
    }
}
