package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResendEmailButtonDisabledStateCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResendEmailButtonDisabledState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.aWJ_(parcel);
        Bundle bundle = null;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.aWA_(parcel);
            int fieldId = SafeParcelReader.write(header);
            if (fieldId == 1) {
                firstValue = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.aWI_(parcel, header);
                } else {
                    bundle = SafeParcelReader.aWh_(parcel, header);
                }
            } else {
                secondValue = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271, 1269887275, header)).intValue();
            }
        }
        SafeParcelReader.aWs_(parcel, end);
        return new ResendEmailButtonDisabledState(firstValue, secondValue, bundle);
    }
}
