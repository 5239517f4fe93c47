/*
 * Rebuilds GoogleSignInOptions from a Parcel in SafeParcel format. createFromParcel reads the
 * object header to find where the object ends, then reads field headers in a loop, dispatches on
 * each field id to fill a local, and skips ids it does not know. It then checks that reading
 * stopped exactly at the end and passes all ten values to the GoogleSignInOptions constructor. A
 * field missing from the parcel keeps its default of null, false or 0.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        Account account = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order; the loop stops at the end offset returned by
        // validateObjectHeader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    arrayList2 = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.api.Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    // Each field id equals the position of its value in the constructor call; for
                    // example, the list from id 9 is the ninth argument. Keep the two matched when
                    // adding fields.
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    arrayList = SafeParcelReader.createTypedList(parcel, header, SignInExtensionParcelable.CREATOR);
                    break;
                case 10:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped using its recorded length, so parcels written with
                    // extra fields still read correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse error if the read position does not land exactly on the end offset, for
        // example when a field's stated length runs past the data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.auth.api.signin.GoogleSignInOptions(i, arrayList2, account, z2, z3, z, str, str2, arrayList, str3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.auth.api.signin.GoogleSignInOptions[i];
    }
}
