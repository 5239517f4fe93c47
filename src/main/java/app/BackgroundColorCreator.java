/*
 * Rebuilds a BackgroundColor from a safe-parcel stream: it validates the object header, reads
 * field headers until the recorded end, keeps field 1 as a typed list of CellConfig, skips any
 * other id, and then checks that the stream stopped exactly at that end.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class BackgroundColorCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList<CellConfig> arrayList = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        arrayList = SafeParcelReader.createTypedList(parcel, header, CellConfig.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // If field 1 never appears, the list stays null and BackgroundColor receives null.
    return new BackgroundColor(arrayList);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BackgroundColor[size];
  }
}
