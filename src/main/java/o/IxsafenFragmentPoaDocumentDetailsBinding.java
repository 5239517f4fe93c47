package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Single no-argument callback, invoked by IxsafenFragmentPoaDocumentSubmissionBinding on code 1.
 */
public interface IxsafenFragmentPoaDocumentDetailsBinding extends IInterface {
     void IconCompatParcelizer() throws RemoteException;
}
