/*
 * Parcelable creator that rebuilds a PagoStatusLabelStyle from a safe-parcel. It validates the
 * object header to find the end position and reads field headers until that point: ids 2, 3 and 4
 * become the three strings, and other ids are skipped. It then checks that reading stopped exactly
 * at the end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoStatusLabelStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                third = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PagoStatusLabelStyle(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PagoStatusLabelStyle[size];
    }
}
