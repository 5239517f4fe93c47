/*
 * Rebuilds an AnalyticsEvent from a safe-parcel Parcel. It reads tagged fields in a loop up to the
 * object's end position, keeps each recognised value in a local, and then passes them all to the
 * AnalyticsEvent constructor; newArray gives the typed array that Parcelable needs.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class AnalyticsEventCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new AnalyticsEvent[n];
    }
    
   @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends,
        // and the loop below must not read past it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        UserAddress address = null;
        String field6 = null;
        String field5 = null;
        // Fields absent from the parcel keep these defaults: null, 0 or false.
        int field2 = 0;
        boolean flag = false;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order because each header carries its id and size, and a
            // repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    field2 = (int)SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    field3 = (int)SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    bytes = (byte[])SafeParcelReader.createByteArray(parcel, header);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    Parcelable.Creator<UserAddress> creator = UserAddress.CREATOR;
                    address = (UserAddress)SafeParcelReader.createParcelable(parcel, header, creator);
                    break;
                }
                case 8: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                // Unknown ids are skipped by their declared size, so extra fields from a writer do
                // not break reading.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AnalyticsEvent(field2, field3, bytes, field5, field6, address, flag);
    }
}
