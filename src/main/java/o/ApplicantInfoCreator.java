package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApplicantInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new getApplicantInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.aWJ_(parcel);
        accessgetEventCachep[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.aWA_(parcel);
            if (SafeParcelReader.write(header) != 1) {
                SafeParcelReader.aWI_(parcel, header);
            } else {
                entries = SafeParcelReader.aWq_(parcel, header, accessgetEventCachep.CREATOR);
            }
        }
        SafeParcelReader.aWs_(parcel, end);
        return new getApplicantInfo(entries);
    }
}
