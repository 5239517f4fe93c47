/*
 * A Parcelable pair of overrideInit values; it is recreated from parcels by the getFontStyle
 * object in CREATOR. equals() requires both first and second to match under
 * getHeight.ActivityViewModelLazyKt. hashCode() combines both values through getHeight.write.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SizePair
  extends setBtnSize
{
  public static final Parcelable.Creator<SizePair> CREATOR = new getFontStyle();
  private final overrideInit first;
  private final overrideInit second;
  
  public SizePair(overrideInit paramoverrideInit1, overrideInit paramoverrideInit2)
  {
    this.first = paramoverrideInit1;
    this.second = paramoverrideInit2;
  }
  
  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject instanceof SizePair))
    {
      paramObject = (SizePair)paramObject;
      if ((getHeight.ActivityViewModelLazyKt(this.first, ((SizePair)paramObject).first)) && (getHeight.ActivityViewModelLazyKt(this.second, ((SizePair)paramObject).second))) {
        bool = true;
      }
    }
    return bool;
  }
  
  public final int hashCode()
  {
    return getHeight.write(this.first, this.second);
  }
  
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    overrideInit paramoverrideInit = this.first;
    paramInt = setOnFocusForScrollListener.aWM_(paramParcel);
    // Each side is written as its ActivityViewModelLazyKtviewModels2() result, field 1 for first
    // and field 2 for second. A null side is written as null rather than dereferenced. Both writes
    // sit between the aWM_ and aWN_ calls that share one int.
    setOnFocusForScrollListener.aWT_(paramParcel, 1, paramoverrideInit == null ? null : paramoverrideInit.ActivityViewModelLazyKtviewModels2(), false);
    paramoverrideInit = this.second;
    setOnFocusForScrollListener.aWT_(paramParcel, 2, paramoverrideInit != null ? paramoverrideInit.ActivityViewModelLazyKtviewModels2() : null, false);
    setOnFocusForScrollListener.aWN_(paramParcel, paramInt);
  }
}
