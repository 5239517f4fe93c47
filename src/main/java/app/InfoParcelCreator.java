/*
 * Rebuilds an InfoParcel from a safe-parcel stream. It reads the object header to learn where the
 * object ends, then loops over field headers, decoding each field by its id into a local variable,
 * and finally passes all of them to the constructor. Any field absent from the stream stays null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InfoParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String subscriptionId = null;
    DataParcel fusedLocationProvider = null;
    DataParcel definition = null;
    String courageChanger = null;
    String coopHandle = null;
    String vpnCredentials = null;
    String highRegions = null;
    int positionMarker = SafeParcelReader.validateObjectHeader(parcel);
    
    // Each header carries a field id and a size; fields with unknown ids are skipped by that size,
    // so the loop stays aligned.
    while (parcel.dataPosition() < positionMarker) {
      int blockStart = SafeParcelReader.readHeader(parcel);
      
      switch (SafeParcelReader.getFieldId(blockStart)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, blockStart);
          break;
        case 8:
          definition = (DataParcel) SafeParcelReader.createParcelable(parcel, blockStart, DataParcel.CREATOR);
          break;
        case 7:
          fusedLocationProvider = (DataParcel) SafeParcelReader.createParcelable(parcel, blockStart, DataParcel.CREATOR);
          break;
        case 6:
          courageChanger = SafeParcelReader.createString(parcel, blockStart);
          break;
        case 5:
          coopHandle = SafeParcelReader.createString(parcel, blockStart);
          break;
        case 4:
          vpnCredentials = SafeParcelReader.createString(parcel, blockStart);
          break;
        case 3:
          highRegions = SafeParcelReader.createString(parcel, blockStart);
          break;
        case 2:
          subscriptionId = SafeParcelReader.createString(parcel, blockStart);
      } 
    } 
    
    // Fails if reading did not stop exactly at the end position taken from the object header.
    SafeParcelReader.ensureAtEnd(parcel, positionMarker);
    // Arguments go in field-id order 2 through 8, not in the order of the switch cases.
    return new InfoParcel(subscriptionId, highRegions, vpnCredentials, coopHandle, courageChanger, fusedLocationProvider, definition);
  }
  
  @Override
  public final Object[] newArray(int range) {
    // Elements start as null.
    return new InfoParcel[range];
  }
}
