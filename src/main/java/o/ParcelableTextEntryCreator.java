/*
 * Rebuilds a ParcelableTextEntry from a safe-parcel buffer, reading field 2 as an int and field 3
 * as a string.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableTextEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned end position bounds the read loop.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int value = 0;
      // Stays null, and value stays 0, when those fields are absent.
      String text = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               value = SafeParcelReader.readInt(parcel, header);
               break;
            case 3:
               text = SafeParcelReader.createString(parcel, header);
               break;
            default:
               // Field ids other than 2 and 3 are skipped rather than rejected.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws unless the read position lands exactly on end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelableTextEntry(value, text);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array is typed to the entry class so that typed Parcelable arrays can hold it.
      return new ParcelableTextEntry[size];
   }
}
