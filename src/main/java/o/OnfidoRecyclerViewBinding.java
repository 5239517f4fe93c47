package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class OnfidoRecyclerViewBinding implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Fields are read by id until the parcel reaches end; a repeated id overwrites the earlier
      // value, and absent ids keep the defaults below.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields 12 and 14 default to 0.5 and 1.0 when absent; every other field starts at zero,
      // false or null.
      float floatField12 = 0.5F;
      float floatField14 = 1.0F;
      LatLng latLng = null;
      IBinder binder = null;
      String stringField4 = null;
      String stringField3 = null;
      boolean flagField8 = false;
      boolean flagField10 = false;
      boolean flagField9 = false;
      float floatField6 = 0.0F;
      float floatField15 = 0.0F;
      float floatField13 = 0.0F;
      float floatField11 = 0.0F;
      float floatField7 = 0.0F;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            // Reads the LatLng field through its creator
            latLng = (LatLng) SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            stringField4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            binder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            floatField6 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 7:
            floatField7 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 8:
            flagField8 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 9:
            flagField9 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 10:
            flagField10 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 11:
            floatField11 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 12:
            floatField12 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 13:
            floatField13 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 14:
            floatField14 = SafeParcelReader.readFloat(parcel, header);
            break;
         case 15:
            floatField15 = SafeParcelReader.readFloat(parcel, header);
            break;
         // Ids outside 2 to 15 are handed to aWI_ instead of being read into a field.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Runs only after the loop has stopped with the position at or past end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow field-id order from 2 to 15; reordering them would silently swap
      // same-typed floats or flags.
      return new OnfidoLoadingErrorBinding(latLng, stringField3, stringField4, binder, floatField6, floatField7, flagField8, flagField9, flagField10, floatField11, floatField12, floatField13, floatField14, floatField15);
   }

   @Override
   public final Object[] newArray(int size) {
      return new OnfidoLoadingErrorBinding[size];
   }
}
