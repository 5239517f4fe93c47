/*
 * Rebuilds a ConnectionStatus from a Parcel in SafeParcel format. It validates the object header
 * to learn where the object ends, reads tagged fields until that position, then checks that
 * reading stopped exactly at the end.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RcaSummaryParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        int i2 = 0;
        // Fields may arrive in any order. Absent ones keep their defaults of 0 or null, and
        // unknown ids are skipped using their encoded size, so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position overshot or fell short of the end found from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 4 in order.
        return new ConnectionStatus(i, i2, pendingIntent, str);
    }
    
    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
        return new ConnectionStatus[i];
    }
}
