/*
 * Rebuilds a BiometricTokenCallbackResultReceiver from a safe-parcel. The header gives the end of
 * the object's region, and every field inside it is read and skipped, so the returned receiver
 * carries no parcel data.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BiometricTokenCallbackResultReceiverCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Throws if reading moved past the end taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BiometricTokenCallbackResultReceiver();
    }

    @Override
    public final Object[] newArray(int size) {
        return new BiometricTokenCallbackResultReceiver[size];
    }
}
