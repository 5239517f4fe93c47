/*
 * Decodes a ResponseData from a safe parcel, reading fields 2, 3 and 4 as byte arrays and field 5
 * as a string array, and skipping other ids until the end position given by the object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetThumbCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // Each value stays null if its field is missing from the parcel, and a repeated id
        // overwrites the earlier value.
        byte[] image = null;
        byte[] extras = null;
        String[] addresses = null;
        byte[] text = null;
        while (parcel.dataPosition() < i) {
            int glyph = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(glyph);
            if (field != 2) {
                if (field != 3) {
                    if (field != 4) {
                        if (field != 5) {
                            SafeParcelReader.skipUnknownField(parcel, glyph);
                        } else {
                            addresses = SafeParcelReader.createStringArray(parcel, glyph);
                        }
                    } else {
                        // Read as a byte array, the same as fields 2 and 3.
                        text = SafeParcelReader.createByteArray(parcel, glyph);
                    }
                } else {
                    extras = SafeParcelReader.createByteArray(parcel, glyph);
                }
            } else {
                image = SafeParcelReader.createByteArray(parcel, glyph);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Arguments run in field-number order 2 to 5, so text (field 4) comes before addresses
        // (field 5) even though addresses is declared first.
        return new ResponseData(image, extras, text, addresses);
    }

    @Override
    public final Object[] newArray(int Size) {
        return new ResponseData[Size];
    }
}
