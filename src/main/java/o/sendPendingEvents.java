/*
 * Parcelable.Creator that rebuilds OnfidoAnalyticsImplExternalSyntheticLambda0 objects from a
 * SafeParcel-format Parcel. It reads four int fields keyed by ids 2 to 5 and passes them to the
 * constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class sendPendingEvents implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new OnfidoAnalyticsImplExternalSyntheticLambda0[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the end position of this
        // object's data, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps the default 0.
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                first = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                second = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                third = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fourth = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end and throws if it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OnfidoAnalyticsImplExternalSyntheticLambda0(first, second, third, fourth);
    }
}
