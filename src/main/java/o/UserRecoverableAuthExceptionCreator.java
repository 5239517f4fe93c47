/*
 * Rebuilds a UserRecoverableAuthException from a SafeParcel-encoded Parcel, reading fields 1 and 2
 * as strings and field 3 as an int. It also creates typed arrays for the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserRecoverableAuthExceptionCreator implements Parcelable.Creator {
@Override
public final Object createFromParcel(Parcel parcel) {
int end = SafeParcelReader.validateObjectHeader(parcel);
    String first = null;
   String t = null;
  int s = 0;
    // Fields may arrive in any order. Unknown ids are skipped, and any field absent from the
    // parcel keeps its default of null or 0.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            s = SafeParcelReader.readInt(parcel, header);
          }
        } else {
          t = SafeParcelReader.createString(parcel, header);
        }
      } else {
        first = SafeParcelReader.createString(parcel, header);
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, end);
    return new UserRecoverableAuthException(first, t, s);
  }

  @Override
  public final Object[] newArray(int i) {
 return new UserRecoverableAuthException[i];
  }
}
