package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a SdkNameParcelable. Its writeToParcel writes an object header with no fields, so every
 * field found is skipped.
 */
public final class SdkNameParcelableCreator implements Parcelable.Creator<SdkNameParcelable> {

    @Override
    public final SdkNameParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SdkNameParcelable();
    }

    @Override
    public final SdkNameParcelable[] newArray(int size) {
        return new SdkNameParcelable[size];
    }
}
