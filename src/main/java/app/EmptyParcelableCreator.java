package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an {@link EmptyParcelable}: an object header with no fields of its own; any field found is skipped. */
public final class EmptyParcelableCreator implements Parcelable.Creator<EmptyParcelable> {
    @Override
    public final EmptyParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmptyParcelable();
    }

    @Override
    public final EmptyParcelable[] newArray(int size) {
        return new EmptyParcelable[size];
    }
}
