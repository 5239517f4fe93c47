/*
 * Rebuilds a TextBlock from a safe-parcel encoded Parcel. It reads field headers until the end
 * offset taken from the object header and decodes each field by id. Field 1 is the text, 2 a Rect,
 * 3 a list of Point, 4 a second string and 5 a list of TextLine. The fields are passed to the
 * constructor in id order.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel stay null, so TextBlock may receive null for any of them.
    Rect rect = null;
    ArrayList lines = null;
    String extraText = null;
    ArrayList points = null;
    String text = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 5:
          // Each list entry is read with TextLine.CREATOR, so the element layout must match what
          // TextLine writes.
          lines = SafeParcelReader.createTypedList(parcel, header, TextLine.CREATOR);
          break;
        case 4:
          extraText = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          points = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
          break;
        case 2:
          rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
          break;
        case 1:
          text = SafeParcelReader.createString(parcel, header);
          break;
      } 
    } 
    // Throws if the reads did not end exactly at end, so a malformed parcel fails here.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TextBlock(text, rect, points, extraText, lines);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new TextBlock[size];
  }
}
