package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Single no-argument callback, invoked by OnfidoFragmentNfcScanBinding on transaction code 1.
 */
public interface OnfidoFragmentNfcDocumentNotSupportedBinding extends IInterface {
     void RemoteActionCompatParcelizer() throws RemoteException;
}
