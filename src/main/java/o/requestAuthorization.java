/*
 * Rebuilds a setMinZoom from a SafeParcelable parcel by reading field headers until the end offset
 * that validateObjectHeader returned.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class requestAuthorization implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String first = null;
      String second = null;
      // Fields that are absent keep these defaults, so a parcel that holds only field 2 yields
      // (first, null, 0).
      int number = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 2:
            first = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            second = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            // The int field is read through an indirect call.
            number = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            // Unknown field ids are skipped instead of failing, so the parcel may carry extra
            // fields.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Confirms that reading stopped exactly at the end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new setMinZoom(first, second, number);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array with every slot null.
      return new setMinZoom[size];
   }
}
