/*
 * Rebuilds a ParcelableFlagEntry from a safe-parcel buffer, reading field 2 as an int and field 3
 * as a boolean.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableFlagEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned end position bounds the read loop.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Absent fields keep their defaults, false and 0.
      boolean flag = false;
      int value = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               value = SafeParcelReader.readInt(parcel, header);
               break;
            case 3:
               flag = SafeParcelReader.readBoolean(parcel, header);
               break;
            // Field ids other than 2 and 3 are skipped, so extra fields do not break parsing.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws unless the read position lands exactly on end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelableFlagEntry(value, flag);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array is typed to the entry class so that typed Parcelable arrays can hold it.
      return new ParcelableFlagEntry[size];
   }
}
