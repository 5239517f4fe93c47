/*
 * Rebuilds a GoogleAuthException from a Parcel in the SafeParcel format. It validates the object
 * header to learn where the object ends, then reads field headers until that position, storing
 * field 1 as an int and fields 2 to 4 as strings. Unknown field IDs are skipped, so extra fields
 * don't stop the read. Any field that never appears keeps its default of 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class getErrorPendingIntent implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        String authClass = null;
        String userClass = null;
        String packageName = null;
        while (in.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(in);
            int fieldId = SafeParcelReader.getFieldId(field);
            switch (fieldId) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, field);
                    break;
                case 2:
                    authClass = SafeParcelReader.createString(in, field);
                    break;
                case 3:
                    userClass = SafeParcelReader.createString(in, field);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(in, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, field);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the object's end and throws if a
        // field ran past it.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GoogleAuthException(versionCode, authClass, userClass, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's slots all start null, as Parcelable.Creator expects.
        return new GoogleAuthException[size];
    }
}
