package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the BooleanParcelable that its writeToParcel writes: the value as field 1. */
public final class BooleanParcelableCreator implements Parcelable.Creator<BooleanParcelable> {
    @Override
    public final BooleanParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean value = false;
        // Unknown field ids are skipped; a missing field 1 leaves the value false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            value = SafeParcelReader.readBoolean(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BooleanParcelable(value);
    }

    @Override
    public final BooleanParcelable[] newArray(int size) {
        return new BooleanParcelable[size];
    }
}
