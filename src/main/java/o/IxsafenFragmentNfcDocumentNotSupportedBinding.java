package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Single no-argument callback, invoked by IxsafenFragmentNfcScanBinding on transaction code 1.
 */
public interface IxsafenFragmentNfcDocumentNotSupportedBinding extends IInterface {
     void RemoteActionCompatParcelizer() throws RemoteException;
}
