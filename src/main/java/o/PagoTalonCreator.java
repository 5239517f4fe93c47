package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PagoTalonCreator implements Parcelable.Creator {
  @Override
  
  public final Object createFromParcel( Parcel in) {
    
    // Returns the end position of this object's data, which bounds the read loop.
    int startPosition = SafeParcelReader.validateObjectHeader(in);

    
    String commandParam = null;

    // Reads fields until that end; if field 1 appears twice, the last one wins.
    while (in.dataPosition() < startPosition) {
      
      int paramName = SafeParcelReader.readHeader(in);

      // skip to the next parameter
      if (SafeParcelReader.getFieldId(paramName) != 1) {
        SafeParcelReader.skipUnknownField(in, paramName);
        continue;
      }

      
      commandParam = SafeParcelReader.createString(in, paramName);
    }

    // Check to see if the current position is past the end of our parameter input data
    SafeParcelReader.ensureAtEnd(in, startPosition);
    // commandParam stays null when field 1 is absent.
    return new PagoTalon(commandParam);
  }

  @Override
  
  public final Object[] newArray( int length) {
    // Slots start as null.
    return new PagoTalon[length];
  }
}
