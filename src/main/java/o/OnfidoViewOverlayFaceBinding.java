package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnfidoViewOverlayFaceBinding implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Object fields stay null when absent, so the options constructor receives null for any
        // missing one.
        com.google.android.gms.maps.model.StreetViewPanoramaCamera streetViewPanoramaCamera = null;
        OnfidoOverlayViewBinding nfcRemoteMessageResultDocumentInfo = null;
        String str = null;
        com.google.android.gms.maps.model.LatLng latLng = null;
        Integer num = null;
        // Byte flags are declared out of id order but are passed to the constructor in id order, 6
        // through 10. Each flag stays 0 when absent.
        byte flag6 = 0;
        byte flag10 = 0;
        byte flag9 = 0;
        byte flag8 = 0;
        byte flag7 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Fields 2, 4 and 11 are nested parcelables, each read with its own CREATOR.
                    streetViewPanoramaCamera = (com.google.android.gms.maps.model.StreetViewPanoramaCamera) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.maps.model.StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    latLng = (com.google.android.gms.maps.model.LatLng) SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.maps.model.LatLng.CREATOR);
                    break;
                case 5:
                    // Field 5 is read as a boxed Integer, so a missing value stays null instead of
                    // becoming 0.
                    num = (Integer) SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    flag6 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    flag7 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    nfcRemoteMessageResultDocumentInfo = (OnfidoOverlayViewBinding) SafeParcelReader.createParcelable(parcel, header, OnfidoOverlayViewBinding.CREATOR);
                    break;
                // Unknown ids are skipped; a repeated id keeps its last value.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor: nested field 11 goes last, after the five
        // flags.
        return new com.google.android.gms.maps.StreetViewPanoramaOptions(streetViewPanoramaCamera, str, latLng, num, flag6, flag7, flag8, flag9, flag10, nfcRemoteMessageResultDocumentInfo);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new com.google.android.gms.maps.StreetViewPanoramaOptions[i];
    }
}
