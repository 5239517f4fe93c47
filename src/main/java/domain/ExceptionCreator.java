/*
 * Rebuilds an AuthErrorInfo from a safe parcel: validateObjectHeader gives the end position, the
 * loop reads fields by id until it reaches that position, and the three values go to the
 * AuthErrorInfo constructor. newArray meets the Parcelable array contract.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what AuthErrorInfo.writeToParcel writes: field 1 the account name, 2 the scope, 3 the error code. */
public final class ExceptionCreator implements Parcelable.Creator<AuthErrorInfo> {
    @Override
    public AuthErrorInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accountName = null;
        String scope = null;
        // A field missing from the parcel keeps its default here: null name and scope, error code
        // 0.
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    scope = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    errorCode = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped by the length in their header, so a parcel with
                // extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The reader rejects a parcel whose position does not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthErrorInfo(accountName, scope, errorCode);
    }

    @Override
    public AuthErrorInfo[] newArray(int size) {
        return new AuthErrorInfo[size];
    }
}
