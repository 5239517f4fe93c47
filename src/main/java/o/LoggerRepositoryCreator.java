/*
 * Rebuilds a LoggerRepository from a SafeParcel-encoded Parcel by reading the object header, then
 * looping over field headers and dispatching on field id to read four ints and one long. Unknown
 * ids are skipped, and any field not present keeps its zero default.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LoggerRepositoryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's payload ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        long fourthValue = 0;
        int fifthValue = 0;
        int thirdValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    fifthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but that end position, so a malformed parcel fails
        // instead of yielding partial data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order: fields 1, 2 and 3, the long from field 4, then field 5.
        return new LoggerRepository(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LoggerRepository[size];
    }
}
