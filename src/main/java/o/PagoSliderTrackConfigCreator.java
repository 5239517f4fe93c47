package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoSliderTrackConfigCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.aWJ_(paramParcel);
    boolean bool = false;
    while (paramParcel.dataPosition() < i)
    {
      int j = SafeParcelReader.aWA_(paramParcel);
      if (SafeParcelReader.write(j) != 1) {
        SafeParcelReader.aWI_(paramParcel, j);
      } else {
        bool = SafeParcelReader.aWt_(paramParcel, j);
      }
    }
    SafeParcelReader.aWs_(paramParcel, i);
    return new PagoSliderTrackConfig(bool);
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new PagoSliderTrackConfig[paramInt];
  }
}
