package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int aWJ_ = SafeParcelReader.aWJ_(parcel);
        String str = null;
        while (parcel.dataPosition() < aWJ_) {
            int aWA_ = SafeParcelReader.aWA_(parcel);
            if (SafeParcelReader.write(aWA_) != 1) {
                SafeParcelReader.aWI_(parcel, aWA_);
            } else {
                str = SafeParcelReader.aWm_(parcel, aWA_);
            }
        }
        SafeParcelReader.aWs_(parcel, aWJ_);
        return new getTrackUncheckedColorui_release(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new getTrackUncheckedColorui_release[i];
    }
}
