package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class OnfidoScalableVideoViewBinding implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads fields 2 to 4 until end; other ids go to aWI_, a repeated id keeps its last value,
      // and absent fields stay null.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      LatLng latLng = null;
      String stringField3 = null;
      String stringField4 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 2) {
            if(fieldId != 3) {
               if(fieldId != 4) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  stringField4 = SafeParcelReader.createString(parcel, header);
               }
            } else {
               stringField3 = SafeParcelReader.createString(parcel, header);
            }
         } else {
            // Reads the LatLng field through its creator
            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow field-id order; the two strings share a type, so swapping them would
      // compile but mix up fields 3 and 4.
      return new OnfidoLoadingViewBinding(latLng, stringField3, stringField4);
   }

   @Override
   public final Object[] newArray(int size) {
      return new OnfidoLoadingViewBinding[size];
   }
}
