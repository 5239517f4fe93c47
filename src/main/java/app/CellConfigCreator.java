/*
 * Reads a CellConfig from a safe-parcel stream: field 1 becomes the int pageType, fields 2 and 3
 * become the two shorts, and any other id is skipped; the stream must end exactly at the bound
 * from the object header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CellConfigCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these zero defaults, so an empty object yields
    // CellConfig(0, 0, 0); if an id repeats, the last value read wins.
    int pageType = 0;
    short primaryDpi = 0;
    short secondaryDpi = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            secondaryDpi = SafeParcelReader.readShort(parcel, header);
          }
        } else {
          primaryDpi = SafeParcelReader.readShort(parcel, header);
        }
      } else {
        pageType = SafeParcelReader.readInt(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new CellConfig(pageType, primaryDpi, secondaryDpi);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CellConfig[size];
  }
}
