/*
 * Rebuilds a StringParcel from a Parcel in SafeParcelReader's object format: it reads the object
 * header, walks each field up to the object's end, keeps field 1 as the string and skips every
 * other field.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what StringParcel.writeToParcel writes: field 1, the string value. */
public final class ParcelableStringCreator implements Parcelable.Creator<StringParcel> {
    @Override
    public final StringParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where the object ends, and the loop reads
        // fields only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appears, value stays null and the StringParcel is built with null.
        return new StringParcel(value);
    }

    @Override
    public final StringParcel[] newArray(int size) {
        return new StringParcel[size];
    }
}
