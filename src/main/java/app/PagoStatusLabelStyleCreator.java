package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoStatusLabelStyleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.aWJ_(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.aWA_(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                first = SafeParcelReader.aWm_(parcel, header);
            } else if (fieldId == 3) {
                second = SafeParcelReader.aWm_(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.aWI_(parcel, header);
            } else {
                third = SafeParcelReader.aWm_(parcel, header);
            }
        }
        SafeParcelReader.aWs_(parcel, end);
        return new PagoStatusLabelStyle(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PagoStatusLabelStyle[size];
    }
}
