/*
 * Android Parcelable.Creator that rebuilds TokenInfo objects from a parcel in SafeParcel format.
 * createFromParcel reads the object header to find where the object ends, then reads field headers
 * one by one and places each value in a local chosen by field id 1 to 10. Unknown ids are skipped,
 * and ensureAtEnd checks that reading stopped exactly at the end. Fields missing from the parcel
 * keep their defaults (null, 0 or false), and if an id appears twice the later value wins.
 * newArray makes TokenInfo arrays of the requested size.
 */
package o;

import core.TokenInfo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class TokenCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TokenInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults stand for fields that are absent from the parcel.
        int i = 0;
        String str2 = null;
        Uri uri = null;
        byte[] bytes = null;
        TokenAttribute[] attributes = null;
        String str3 = null;
        TokenStatus tokenStatus = null;
        String str4 = null;
        int i2 = 0;
        boolean flag = false;
        // end is the absolute parcel position where this object's data stops; the loop reads until
        // dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    tokenStatus = (TokenStatus) SafeParcelReader.createParcelable(parcel, header, TokenStatus.CREATOR);
                    break;
                case 5:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    bytes = (byte[]) SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 8:
                    // Each element of the array is built with TokenAttribute.CREATOR.
                    attributes = SafeParcelReader.createTypedArray(parcel, header, TokenAttribute.CREATOR);
                    break;
                case 9:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by header length keeps the reader aligned, so fields added later by
                    // a writer do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reader is not exactly at end, for example when a field length overruns the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 1 through 10.
        return new TokenInfo(str4, str3, i2, tokenStatus, str2, uri, bytes, attributes, i, flag);
    }
}
