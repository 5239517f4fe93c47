package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OnfidoSeparatorBinding implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Only field 2 is read; any other id goes to skipUnknownField, and the last occurrence of field 2 wins.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringField2 = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            stringField2 = SafeParcelReader.createString(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The string stays null when field 2 is absent.
      return new OnfidoMotionFragmentUploadBinding(stringField2);
   }

   @Override
   public final Object[] newArray(int size) {
      return new OnfidoMotionFragmentUploadBinding[size];
   }
}
