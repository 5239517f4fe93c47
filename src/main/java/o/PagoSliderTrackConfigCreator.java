/*
 * Rebuilds a PagoSliderTrackConfig from a safe-parcel. It reads field headers until the end
 * position returned by validateObjectHeader, keeps field 1 as a boolean and skips every other
 * field. Finally it checks with ensureAtEnd that reading stopped exactly at that end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoSliderTrackConfigCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    // Stays false when field 1 is absent; if field 1 appears more than once, the last value read
    // wins.
    boolean bool = false;
    while (paramParcel.dataPosition() < i)
    {
      int j = SafeParcelReader.readHeader(paramParcel);
      if (SafeParcelReader.getFieldId(j) != 1) {
        SafeParcelReader.skipUnknownField(paramParcel, j);
      } else {
        bool = SafeParcelReader.readBoolean(paramParcel, j);
      }
    }
    SafeParcelReader.ensureAtEnd(paramParcel, i);
    return new PagoSliderTrackConfig(bool);
  }
  
  public final Object[] newArray(int paramInt)
  {
    // Returns an array of the requested length whose slots are all null.
    return new PagoSliderTrackConfig[paramInt];
  }
}
