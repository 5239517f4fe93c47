package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class IxsafenAnalyticsImplListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.aWJ_(parcel);
        ArrayList impls = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.aWA_(parcel);
            if (SafeParcelReader.write(header) != 1) {
                SafeParcelReader.aWI_(parcel, header);
            } else {
                impls = SafeParcelReader.createTypedList(parcel, header, IxsafenAnalyticsImpl.CREATOR);
            }
        }
        SafeParcelReader.aWs_(parcel, end);
        return new IxsafenAnalyticsImplList(impls);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IxsafenAnalyticsImplList[i];
    }
}
