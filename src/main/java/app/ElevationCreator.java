/*
 * Builds an Elevation from a safe-parcel stream, reading field 1 as a BackgroundColor, 2 as a
 * TextSize, 3 as a Shadow, 4 as a Component and 5 as a String, and skipping any other id. Each
 * nested object is read by SafeParcelReader.write with that type's CREATOR. After the loop,
 * ensureAtEnd checks that the stream stopped exactly at the end bound from the header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ElevationCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Each field starts as null, so any field missing from the parcel reaches the Elevation
    // constructor as null.
    BackgroundColor backgroundColor = null;
    String text = null;
    Component component = null;
    Shadow shadow = null;
    TextSize textSize = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
              } else {
                text = SafeParcelReader.createString(parcel, header);
              }
            } else {
              component = (Component) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), Component.CREATOR}, -1887150443, 1887150445, header);
            }
          } else {
            shadow = (Shadow) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), Shadow.CREATOR}, -1887150443, 1887150445, header);
          }
        } else {
          textSize = (TextSize) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), TextSize.CREATOR}, -1887150443, 1887150445, header);
        }
      } else {
        backgroundColor = (BackgroundColor) SafeParcelReader.write(new Object[]{parcel, Integer.valueOf(header), BackgroundColor.CREATOR}, -1887150443, 1887150445, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The constructor takes these values in a different order from their field ids: background,
    // text size, shadow, component, then text.
    return new Elevation(backgroundColor, textSize, shadow, component, text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Elevation[size];
  }
}
