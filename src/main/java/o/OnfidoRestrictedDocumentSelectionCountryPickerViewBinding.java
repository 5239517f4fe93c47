package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class OnfidoRestrictedDocumentSelectionCountryPickerViewBinding implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Field 2 is latitude and field 3 longitude; either stays 0.0 when absent, and a repeated id
      // keeps the last value.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      double latitude = 0.0D;
      double longitude = 0.0D;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 2) {
            if(fieldId != 3) {
               // Any other id is handed to skipUnknownField rather than read as a coordinate.
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               longitude = SafeParcelReader.readDouble(parcel, header);
            }
         } else {
            latitude = SafeParcelReader.readDouble(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LatLng(latitude, longitude);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LatLng[size];
   }
}
