/*
 * Rebuilds an ImageMetadata from a safe-parcel encoded Parcel. createFromParcel reads the object
 * header to get the end offset, then reads field headers until that offset. It stores fields 1–4
 * as ints and field 5 as a long, and passes them to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageMetadataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these zero defaults.
    int field1 = 0;
    long field5 = 0L;
    int field4 = 0;
    int field2 = 0;
    int field3 = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          // Any id outside 1–5 is skipped by its header's size, so parsing goes on with the next
          // field.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 5:
          field5 = SafeParcelReader.readLong(parcel, header);
          break;
        case 4:
          field4 = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          field3 = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          field2 = SafeParcelReader.readInt(parcel, header);
          break;
        case 1:
          field1 = SafeParcelReader.readInt(parcel, header);
          break;
      } 
    } 
    // Throws if the reads stopped anywhere but end, so a size mismatch is caught here instead of
    // producing an object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ImageMetadata(field1, field2, field3, field4, field5);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new ImageMetadata[size];
  }
}
