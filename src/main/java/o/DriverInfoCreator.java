/*
 * Rebuilds a DriverInfo from a safe-parcel stream. createFromParcel walks the field headers inside
 * the object's bounds, keeps the last value seen for each known id and builds the object once the
 * end is reached. newArray fills the Parcelable.Creator contract for typed arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what DriverInfo.writeToParcel writes: strings title, subtitle, tag and note in fields 1 to
 * 4, the enabled flag in 5 and the count in 6.
 */
public final class DriverInfoCreator implements Parcelable.Creator<DriverInfo> {
    @Override
    public final DriverInfo createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields end, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that never appears keeps its default. A parcel holding only field 6 with value 3
        // gives DriverInfo(null, null, null, null, false, 3).
        String title = null;
        String subtitle = null;
        String tag = null;
        String note = null;
        boolean enabled = false;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If the same id appears twice, the later read overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    subtitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    note = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skips an id with no case by its stated size, so a parcel with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails with a parse exception if reading did not stop exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DriverInfo(title, subtitle, tag, note, enabled, count);
    }

    @Override
    public final DriverInfo[] newArray(int size) {
        return new DriverInfo[size];
    }
}
