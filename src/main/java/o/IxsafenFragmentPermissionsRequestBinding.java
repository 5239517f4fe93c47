package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Single no-argument callback, invoked by IxsafenFragmentPoaDocumentSelectionBinding on code 1.
 */
public interface IxsafenFragmentPermissionsRequestBinding extends IInterface {
     void ActivityViewModelLazyKt() throws RemoteException;
}
