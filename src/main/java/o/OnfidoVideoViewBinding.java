package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnfidoVideoViewBinding implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the offset where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields 2 and 3 stay 0 when the parcel does not contain them.
        float field2 = 0.0f;
        float field3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Unknown ids are skipped, so a writer with extra fields still parses. A repeated id
            // keeps its last value.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    field3 = SafeParcelReader.readFloat(parcel, header);
                }
            } else {
                field2 = SafeParcelReader.readFloat(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.maps.model.StreetViewPanoramaOrientation(field2, field3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.maps.model.StreetViewPanoramaOrientation[i];
    }
}
