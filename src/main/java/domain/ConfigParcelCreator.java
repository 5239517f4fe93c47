/*
 * Rebuilds a ConfigParcel from a safe-parcel stream. The object header gives the end position.
 * Each field header inside it is read and dispatched by its id. Once the position reaches that
 * end, the four decoded values go to the constructor.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        boolean flag = false;
        int count = 0;
        int limit = 0;
        // Field ids map as 1 to the boolean flag, 2 to the string label, 3 to the int count and 4
        // to the int limit. Any other id is skipped rather than failing. Fields that never appear
        // keep their defaults of false, null and 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        limit = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    count = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                label = SafeParcelReader.createString(parcel, header);
                continue;
            }
            flag = SafeParcelReader.readBoolean(parcel, header);
        }
        // Confirms that reading stopped exactly at the end taken from the header, so a field that
        // ran past it makes the parse fail instead of returning a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigParcel(flag, label, count, limit);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
