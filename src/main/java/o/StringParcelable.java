/*
 * Parcelable holding a single string. Its CREATOR is a StringParcelableCreator, and it writes the
 * string as one field inside an object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelable
  extends SafeParcelableBase
{
  public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
  private final String value;
  
  public StringParcelable(String paramString)
  {
    this.value = paramString;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The position returned here is needed to close the header after the string is written under
    // field id 2.
    paramInt = ParcelWriter.beginObjectHeader(paramParcel);
    ParcelWriter.writeString(paramParcel, 2, this.value, false);
    ParcelWriter.finishObjectHeader(paramParcel, paramInt);
  }
}
