package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback taking one int, dispatched by OnfidoFragmentRestrictedDocumentHostBinding on code 1.
 */
public interface OnfidoFragmentSelfieCaptureBinding extends IInterface {
     void read(int i) throws RemoteException;
}
