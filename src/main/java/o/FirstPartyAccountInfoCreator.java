/*
 * Rebuilds an AccountInfo from a safe parcel. The object header gives the end position, fields 2
 * and 3 are read as strings, and any other field is skipped. The two strings then go to
 * AccountInfo's constructor in that order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class FirstPartyAccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // A field absent from the parcel leaves its string null; if a field id repeats, the
            // last value read wins.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountInfo(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfo[i];
    }
}
