/*
 * Parcelable creator that rebuilds a TokenBinding from a SafeParcel-encoded Parcel. Field 2
 * becomes the first constructor string and field 3 the second. newArray supplies typed
 * TokenBinding arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Any field id other than 2 or 3 is skipped using the size in its header, so
                    // unexpected fields do not stop decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if the read position does not land exactly on the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field absent from the parcel stays null in the resulting TokenBinding.
        return new TokenBinding(str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TokenBinding[i];
    }
}
