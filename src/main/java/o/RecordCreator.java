package o;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields end; the
        // loop stops there so that any data after it belongs to the enclosing parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        String[] strArr = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    cursorWindowArr = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 1000:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown field id is skipped by its declared length, so a parcel carrying
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the reads stopped short of or overran the end offset, rejecting a malformed
        // parcel before anything is constructed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The library's public constructor fixes the version code (field 1000) at 1 and validates the contents.
        return new DataHolder(strArr, cursorWindowArr, i2, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array used for Parcelable array creation; every element starts as null.
        return new DataHolder[i];
    }
}
