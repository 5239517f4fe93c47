package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Single no-argument callback, invoked by OnfidoFragmentPoaDocumentSubmissionBinding on code 1.
 */
public interface OnfidoFragmentPoaDocumentDetailsBinding extends IInterface {
     void IconCompatParcelizer() throws RemoteException;
}
