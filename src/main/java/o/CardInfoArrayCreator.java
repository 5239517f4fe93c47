/*
 * Parcelable creator that reads a SafeParcel object whose field 2 holds a CardInfo array, and
 * wraps that array in mapValuesToJsonElement.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class CardInfoArrayCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int p1) {
        return new mapValuesToJsonElement[p1];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object ends, and the loop
        // reads field headers until that point.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        CardInfo[] cardInfos = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Any field other than 2 is skipped. If field 2 appears twice, the later array wins;
            // if it is absent, the wrapper gets null.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                cardInfos = SafeParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new mapValuesToJsonElement(cardInfos);
    }
}
