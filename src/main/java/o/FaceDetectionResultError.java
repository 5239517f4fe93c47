/*
 * Writes and reads FaceDetectionRectRotation objects in the SafeParcelable layout. writeRotation
 * emits a header, then name, params, origin and timestamp under field ids 2 to 5. createFromParcel
 * walks the fields up to the header's end and matches each one by id, so both sides must keep the
 * same id for each field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceDetectionResultError implements Parcelable.Creator {
    static void writeRotation(FaceDetectionRectRotation rotation, Parcel parcel, int i) {
        // The start position returned here goes to finishObjectHeader, which closes the object.
        // Every field write must sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, rotation.name, false);
        ParcelWriter.writeParcelable(parcel, 3, rotation.params, i, false);
        ParcelWriter.writeString(parcel, 4, rotation.origin, false);
        ParcelWriter.writeLong(parcel, 5, rotation.timestamp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for fields missing from the parcel: timestamp 0, and null for the other three.
        long j = 0;
        String str = null;
        FaceDetectionRectCompanion faceDetectionRectCompanion = null;
        String str2 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may come in any order. Each id overwrites its variable, so a repeated id keeps
        // the last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    faceDetectionRectCompanion = (FaceDetectionRectCompanion) SafeParcelReader.createParcelable(parcel, header, FaceDetectionRectCompanion.CREATOR);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // An unknown id is skipped using its header, so parcels that carry extra field
                    // ids still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is name, params, origin, timestamp, which is ids 2, 3, 4, 5.
        return new FaceDetectionRectRotation(str2, faceDetectionRectCompanion, str, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array is sized for FaceDetectionRectRotation, the type that createFromParcel builds,
        // not for this class.
        return new FaceDetectionRectRotation[i];
    }
}
