/*
 * Rebuilds a ParcelableData from a safe-parcel stream. After validating the object header it reads
 * field headers until the end offset, assigns each id from 1 to 9 to its local, and skips any
 * other id. It then checks that reading stopped exactly at the end. Fields missing from the parcel
 * keep their defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int firstInt = 0;
      String firstString = null;
      String secondString = null;
      long firstLong = 0L;
      long secondLong = 0L;
      int secondInt = 0;
      int thirdInt = 0;
      int fourthInt = 0;
      // Unlike the other fields, id 9 defaults to -1 rather than 0 when absent.
      int fifthInt = -1;

      int header;
      while (parcel.dataPosition() < end) {
         header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            firstInt = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            secondInt = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            thirdInt = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            firstLong = SafeParcelReader.readLong(parcel, header);
            break;
         case 5:
            secondLong = SafeParcelReader.readLong(parcel, header);
            break;
         case 6:
            firstString = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            secondString = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            fourthInt = SafeParcelReader.readInt(parcel, header);
            break;
         case 9:
            fifthInt = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their encoded length, so the fields after them still line
            // up.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments are passed in field-id order, 1 through 9.
      return new ParcelableData(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, fourthInt, fifthInt);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableData[size];
   }
}
