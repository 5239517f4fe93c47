package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SdkTokenPayloadIxsafenTokenPayloadserializer implements Parcelable.Creator<SdkTokenPayloadIxsafenTokenPayloadCompanion> {

    @Override
    public final SdkTokenPayloadIxsafenTokenPayloadCompanion[] newArray(int i) {
        return new SdkTokenPayloadIxsafenTokenPayloadCompanion[i];
    }

    @Override
    public final SdkTokenPayloadIxsafenTokenPayloadCompanion createFromParcel(Parcel parcel) {
        int readVar = SafeParcelReader.validateObjectHeader(parcel);
        toBundle[] bundles = null;
        int version = 0;
        while (parcel.dataPosition() < readVar) {
            int index = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(index)) {
                case 1:
                    bundles = SafeParcelReader.createTypedArray(parcel, index, toBundle.CREATOR);
                    break;
                case 2:
                    // Reads the int field.
                    version = SafeParcelReader.readInt(parcel, index);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, index);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, readVar);
        return new SdkTokenPayloadIxsafenTokenPayloadCompanion(bundles, version);
    }
}
