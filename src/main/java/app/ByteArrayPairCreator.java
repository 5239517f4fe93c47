/*
 * Rebuilds a ByteArrayPair from a safe-parcel encoded Parcel, and newArray gives the Parcelable
 * machinery typed arrays. Fields are read in whatever order they appear until the end offset taken
 * from the object header. Ids 1 and 2 become the first and second byte arrays, any other id is
 * skipped, and a repeated id overwrites the earlier value.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.protobuf.ByteString;

public final class ByteArrayPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] first = null;
        byte[] second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = (byte[]) SafeParcelReader.createByteArray(parcel, header);
                }
            } else {
                first = (byte[]) SafeParcelReader.createByteArray(parcel, header);
            }
        }
        // Throws unless the position is exactly at the end offset, so a field that overran the
        // object is reported.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field stays null rather than becoming an empty ByteString; copyFrom copies the
        // array.
        ByteString firstBytes = first == null ? null : ByteString.copyFrom(first, 0, first.length);
        ByteString secondBytes = second != null ? ByteString.copyFrom(second, 0, second.length) : null;
        return new ByteArrayPair(firstBytes, secondBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ByteArrayPair[i];
    }
}
