/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel Parcel. It collects the strings with ids 1 and
 * 2 between the object header and its end, then hands them to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what GoogleSignInAccount.writeToParcel writes: field 1 the first text, 2 the second. */
public final class showErrorNotification implements Parcelable.Creator<GoogleSignInAccount> {
    @Override
    public GoogleSignInAccount createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both start null, so a parcel holding only field 2 yields an account whose first text is
        // null.
        String firstText = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Other ids are skipped by their length, so the read stays aligned on the next
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(firstText, secondText);
    }

    @Override
    public GoogleSignInAccount[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
