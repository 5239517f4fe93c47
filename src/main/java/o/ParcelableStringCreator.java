/*
 * Rebuilds a getTrackUncheckedColorui_release from a SafeParcel-formatted Parcel by reading its
 * one string field, id 1, and handing it to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int aWJ_ = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Fields with other ids are skipped. If id 1 appears twice, the last value wins, and if it
        // is absent, str stays null.
        while (parcel.dataPosition() < aWJ_) {
            int aWA_ = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(aWA_) != 1) {
                SafeParcelReader.skipUnknownField(parcel, aWA_);
            } else {
                str = SafeParcelReader.createString(parcel, aWA_);
            }
        }
        // Checks that reading stopped at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, aWJ_);
        return new getTrackUncheckedColorui_release(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new getTrackUncheckedColorui_release[i];
    }
}
