/*
 * Rebuilds a BinderParcelable from a safe-parcel. It reads the object header to learn where the
 * object ends, then reads one tagged field after another until that end, and passes the five
 * values to the constructor. Field order in the parcel does not matter. An id that never appears
 * leaves its value at the default set before the loop: 0, null or false.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what BinderParcelable.writeToParcel writes under ids 1 to 5. */
public final class BinderParcelableCreator implements Parcelable.Creator<BinderParcelable> {
    @Override
    public final BinderParcelable createFromParcel(Parcel parcel) {
        // The returned position is the end of this object in the parcel, and the loop below stops
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder binder = null;
        ConnectionResult payload = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    payload = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids other than 1 to 5 are skipped by their stored size, so the read stays
                // aligned with the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the object's end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderParcelable(version, binder, payload, firstFlag, secondFlag);
    }

    @Override
    public final BinderParcelable[] newArray(int size) {
        return new BinderParcelable[size];
    }
}
