package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback taking one IRemoteService, dispatched by OnfidoFragmentUserConsentScreenBinding on code
 * 1.
 */
public interface OnfidoFragmentRestrictedDocumentSelectionBinding extends IInterface {
     void RemoteActionCompatParcelizer(IRemoteService iRemoteService) throws RemoteException;
}
