/*
 * Rebuilds an OnfidoAnalyticsData from a SafeParcel object. validateObjectHeader gives the end
 * position, and each field header is read and dispatched on its id until that end. ensureAtEnd
 * then checks that the object was consumed exactly. Absent fields keep their defaults: 0 for the
 * numbers and null for the decimal and the text.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.math.BigDecimal;

public final class OnfidoAnalytics implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long secondLong = 0;
        long firstLong = 0;
        String text = null;
        java.math.BigDecimal decimal = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstLong = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 2) {
                decimal = SafeParcelReader.createBigDecimal(parcel, header);
            } else if (fieldId == 3) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                secondLong = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OnfidoAnalyticsData(firstLong, decimal, text, secondLong, number);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i slots, all null, for Parcel's array reading.
        return new OnfidoAnalyticsData[i];
    }
}
