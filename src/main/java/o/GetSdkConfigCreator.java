/*
 * Rebuilds an AccountInfoParcel from a safe-parcel encoded Parcel. createFromParcel reads field
 * headers until the object's end offset, keeps field id 2 as an AccountInfo and skips every other
 * id. If field 2 is absent, the AccountInfo passed on is null; if it repeats, the last one read
 * wins.
 */
package o;

import app.AccountInfoParcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class GetSdkConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AccountInfoParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        AccountInfo accountInfo = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                accountInfo = SafeParcelReader.createParcelable(parcel, header, AccountInfo.CREATOR);
            }
        }
        // Confirms reading stopped exactly at the end offset recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfoParcel(accountInfo);
    }
}
