/*
 * Reads an OnfidoAnalyticsImplList back from a safe-parcel. Only field 1 is kept, built as a typed
 * list with OnfidoAnalyticsImpl.CREATOR, and every other field id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class OnfidoAnalyticsImplListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 never appears, impls stays null and the list object wraps null.
        ArrayList impls = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 repeats, the later list replaces the earlier one.
                impls = SafeParcelReader.createTypedList(parcel, header, OnfidoAnalyticsImpl.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OnfidoAnalyticsImplList(impls);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OnfidoAnalyticsImplList[i];
    }
}
