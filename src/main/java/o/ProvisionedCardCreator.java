/*
 * Parcelable creator that decodes a SafeParcel object into an OnfidoAnalyticsMapper_Factory,
 * reading a CardInfo array, an AccountInfo, two strings and a string SparseArray from fields 2 to
 * 6. Fields are read in any order up to the end position from validateObjectHeader, unknown ids
 * are skipped, and ensureAtEnd then checks that reading stopped exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class ProvisionedCardCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int p1) {
        // newArray returns an array of the produced class, which lets Android build typed arrays
        // of it.
        return new OnfidoAnalyticsMapper_Factory[p1];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SparseArray<String> sparseArray = null;
        String stringField5 = null;
        AccountInfo accountInfo = null;
        CardInfo[] cardInfoArr = null;
        String stringField4 = null;
        // Any field missing from the parcel stays null, and a repeated field id overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    cardInfoArr = SafeParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
                    break;
                }
                case 3: {
                    // AccountInfo is read through SafeParcelReader.write, which is given the
                    // parcel, the header and AccountInfo.CREATOR; the result is then cast.
                    accountInfo = (AccountInfo) SafeParcelReader.write(new Object[]{parcel, header, AccountInfo.CREATOR}, -1887150443, 1887150445, header);
                    break;
                }
                case 4: {
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    sparseArray = SafeParcelReader.createStringSparseArray(parcel, header);
                    break;
                } default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OnfidoAnalyticsMapper_Factory(cardInfoArr, accountInfo, stringField4, stringField5, sparseArray);
    }
}
