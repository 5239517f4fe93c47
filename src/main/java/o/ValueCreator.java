/*
 * Parcelable creator for TextStyleValue. It reads one string from the parcel and parses it,
 * rethrowing any parse failure as a RuntimeException.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ValueCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String value = parcel.readString();

      Object result;
      try {
         result = TextStyleValue.parse(value);
      } catch (com.google.android.gms.fido.fido2.api.common.zzbc e) {
         throw new RuntimeException(e);
      }

      return result;
   }

   @Override
   public final Object[] newArray(int size) {
      return new TextStyleValue[size];
   }
}
