/*
 * Rebuilds a TokenDetails from a Parcel by walking its tagged fields. The field id in each header
 * picks which of six values to fill, and unknown ids are skipped. Once the object's end is
 * reached, the collected values go to the TokenDetails constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;

/**
 * Creates {@link TokenDetails} instances from a parcel.
 */
public final class TokenDetailsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These starting values are what the constructor receives for any field id missing from
        // the parcel: null, or 0 for value.
        String text = null;
        byte[] bytes = null;
        int value = 0;
        TokenStatus tokenStatus = null;
        String otherText = null;
        TokenExtraInfo extraInfo = null;
        // validateObjectHeader returns the position where this object's data ends, and that
        // position bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If the same id appears twice, the later read overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bytes = (byte[]) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, 870698299,
                            -870698298, header);
                    break;
                case 3:
                    value = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271,
                            1269887275, header)).intValue();
                    break;
                case 4:
                    tokenStatus = (TokenStatus) SafeParcelReader.write(new Object[]{parcel,
                            Integer.valueOf(header), TokenStatus.CREATOR}, -1887150443, 1887150445, header);
                    break;
                case 5:
                    otherText = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    extraInfo = (TokenExtraInfo) SafeParcelReader.write(new Object[]{parcel,
                            Integer.valueOf(header), TokenExtraInfo.CREATOR}, -1887150443, 1887150445, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenDetails(text, bytes, value, tokenStatus, otherText, extraInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new TokenDetails[size];
    }
}
