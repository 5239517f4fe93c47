/*
 * Reads a safe-parcel object of up to fourteen string fields and builds a StringBundleParcel from
 * it. Headers are read until the end offset taken from the object header. Each field id from 1 to
 * 14 goes to its own local, and any other id is skipped. Fields are matched by id, not by
 * position, so their order in the parcel does not matter, and a field that never appears stays
 * null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GooglePlayServicesNotAvailableException implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute end position of this object, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        String eighth = null;
        String ninth = null;
        String tenth = null;
        String eleventh = null;
        String twelfth = null;
        String thirteenth = null;
        String fourteenth = null;
        // Each pass reads one header, and the field id taken from it picks the local that receives
        // the string; a header with id 3, for example, fills third. If an id appears twice, the
        // later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    eighth = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    ninth = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    tenth = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    eleventh = SafeParcelReader.createString(parcel, header);
                    break;
                case 12:
                    twelfth = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    thirteenth = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    fourteenth = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unrecognised id is skipped using the size in its header, so a parcel
                    // carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the reader ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids in order, from first (id 1) through fourteenth (id 14).
        return new StringBundleParcel(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringBundleParcel[size];
    }
}
