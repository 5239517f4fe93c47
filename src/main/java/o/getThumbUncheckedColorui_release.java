package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back a LongParcelable: its value is field 1. */
public final class getThumbUncheckedColorui_release implements Parcelable.Creator<LongParcelable> {
    @Override // android.os.Parcelable.Creator
    public final LongParcelable[] newArray(int size) {
        return new LongParcelable[size];
    }

    @Override // android.os.Parcelable.Creator
    public final LongParcelable createFromParcel(Parcel parcel) {
        long value = 0L;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.readLong(parcel, header);
            } else {
                // Unknown fields are skipped, so a newer writer does not break reading.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LongParcelable(value);
    }
}
