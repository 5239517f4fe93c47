/*
 * Rebuilds an AuthDialog from a Parcel written in the SafeParcel layout, reading a title and a
 * message by field id, and creates typed AuthDialog arrays for Parcelable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthDialogCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String message = null;
        // Reads field headers until the end offset returned by validateObjectHeader. Id 2 is the
        // title, id 3 is the message and any other id is skipped, so a field that is absent leaves
        // its value null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    title = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    message = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AuthDialog(title, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthDialog[size];
    }
}
