/*
 * Turns an IBinder into a getRemoteResource: null gives null, and a local object under the barcode
 * scanner creator descriptor is returned directly. Any other binder is wrapped in
 * getRemoteContext.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class getErrorString extends sendOnFailure implements getRemoteResource {
  public static getRemoteResource asInterface(IBinder iBinder) {

    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    if (queryLocalInterface instanceof getRemoteResource) {
      return (getRemoteResource) queryLocalInterface;
    }
    return new getRemoteContext(iBinder);
  }
}
