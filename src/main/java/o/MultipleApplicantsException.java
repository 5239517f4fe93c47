/*
 * A Parcelable creator that rebuilds an object from a SafeParcelable-formatted parcel. It reads
 * two ints and an Intent by field id, then constructs the result from them. newArray allocates an
 * array of that same result type.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MultipleApplicantsException implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader returns the position where this object's data ends, and that position
      // bounds the read loop.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Intent intent = null;
      int firstValue = 0;
      int secondValue = 0;

      // Fields may arrive in any order. Ids 1 and 2 are ints and id 3 is an Intent; unknown ids
      // are skipped so that newer writers stay readable. A field that never appears keeps 0 or
      // null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            firstValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            secondValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the read position does not land exactly on the end position, which rejects a
      // malformed parcel.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new OnfidoException(firstValue, secondValue, intent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new OnfidoException[size];
   }
}
