/*
 * Rebuilds a MediaCallbackResultReceiverCompanion from a safe-parcel. It reads the object header
 * to find where the object ends, then reads field headers up to that end, storing fields 1 to 4 as
 * ints and field 5 as a long. It checks that reading stopped exactly at the end and passes the
 * five values to the constructor. A field that never appears keeps its zero default.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a MediaCallbackResultReceiverCompanion back from the fields its writeToParcel writes (1 to 4: ints, 5: long). */
public final class getKEY_DATAannotations implements Parcelable.Creator<MediaCallbackResultReceiverCompanion> {
    @Override
    public final MediaCallbackResultReceiverCompanion createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position just past this object, and the loop
        // stops there, so the fields of a following object are never read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The locals hold field ids 1, 2, 3 and 4 in that order and are passed to the constructor
        // in that same order, whatever their names say.
        int second = 0;
        int third = 0;
        int fourth = 0;
        int first = 0;
        long fifth = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel written with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position does not land exactly on end, so a malformed length fails here
        // instead of producing a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaCallbackResultReceiverCompanion(second, third, fourth, first, fifth);
    }

    @Override
    public final MediaCallbackResultReceiverCompanion[] newArray(int size) {
        return new MediaCallbackResultReceiverCompanion[size];
    }
}
