/*
 * Rebuilds GoogleSignInOptions from a safe-parcel. It reads the header to find where the object
 * ends, keeps string fields 1 and 2, skips other fields, and then checks that reading stopped at
 * that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        // Fields can come in any order; an absent field stays null, and a repeated id keeps the
        // last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str2 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInOptions(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of length i whose entries are all null.
        return new GoogleSignInOptions[i];
    }
}
