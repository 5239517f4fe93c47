package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Single no-argument callback, invoked by OnfidoFragmentPoaDocumentSelectionBinding on code 1.
 */
public interface OnfidoFragmentPermissionsRequestBinding extends IInterface {
     void ActivityViewModelLazyKt() throws RemoteException;
}
