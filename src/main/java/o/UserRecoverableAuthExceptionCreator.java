package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserRecoverableAuthExceptionCreator implements Parcelable.Creator {
@Override
public final Object createFromParcel(Parcel parcel) {
int end = SafeParcelReader.aWJ_(parcel);
    String first = null;
   String t = null;
  int s = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.aWA_(parcel);
      int fieldId = SafeParcelReader.write(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.aWI_(parcel, header);
          } else {
            s = ((Integer) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header)}, -1269887271,
                    1269887275, header)).intValue();
          }
        } else {
          t = SafeParcelReader.aWm_(parcel, header);
        }
      } else {
        first = SafeParcelReader.aWm_(parcel, header);
      }
    }

    SafeParcelReader.aWs_(parcel, end);
    return new UserRecoverableAuthException(first, t, s);
  }

  @Override
  public final Object[] newArray(int i) {
 return new UserRecoverableAuthException[i];
  }
}
