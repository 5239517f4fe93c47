/*
 * Rebuilds an AnalyticsFlowStep from a safe-parcel by reading field 2 as a string, field 3 as an
 * int and field 4 as a boolean, skipping any other ids. newArray supplies the typed array that
 * Parcelable handling asks for.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AnalyticsFlowStepCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The header gives the end offset of this object, and the loop reads fields until the parcel
      // position reaches it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults: null, false and 0.
      String text = null;
      boolean flag = false;
      int number = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 2) {
            if(fieldId != 3) {
               if(fieldId != 4) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  flag = SafeParcelReader.readBoolean(parcel, header);
               }
            } else {
               number = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            text = SafeParcelReader.createString(parcel, header);
         }
      }

      // Fails if reading did not stop exactly on the declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AnalyticsFlowStep(text, number, flag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AnalyticsFlowStep[size];
   }
}
