package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OwnerDetailsCreator implements Parcelable.Creator {
    static void writeToParcel(OwnerDetails ownerDetails, Parcel parcel) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, ownerDetails.getBundle(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final OwnerDetails createTyped(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OwnerDetails(bundle);
    }

    public final OwnerDetails[] createArray(int i) {
        return new OwnerDetails[i];
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createTyped(parcel);
    }
}
