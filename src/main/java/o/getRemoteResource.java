package o;

import android.os.IInterface;

/**
 * ML Kit's barcode scanner creator service (com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator) under the
 * name that its stub o.getErrorString hands out.
 */
public interface getRemoteResource extends IInterface {
}
