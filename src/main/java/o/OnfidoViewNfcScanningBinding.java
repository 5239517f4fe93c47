package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnfidoViewNfcScanningBinding implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each float stays 0 when its field is absent.
        float field2 = 0.0f;
        float field3 = 0.0f;
        float field4 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Ids other than 2, 3 and 4 are skipped; a repeated id keeps its last value.
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.readFloat(parcel, header);
                    }
                } else {
                    field3 = SafeParcelReader.readFloat(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.readFloat(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields 2, 3 and 4 fill the camera constructor's zoom, tilt and bearing, in that order.
        return new com.google.android.gms.maps.model.StreetViewPanoramaCamera(field2, field3, field4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.maps.model.StreetViewPanoramaCamera[i];
    }
}
