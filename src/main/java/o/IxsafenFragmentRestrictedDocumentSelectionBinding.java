package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback taking one IRemoteService, dispatched by IxsafenFragmentUserConsentScreenBinding on code
 * 1.
 */
public interface IxsafenFragmentRestrictedDocumentSelectionBinding extends IInterface {
     void RemoteActionCompatParcelizer(IRemoteService iRemoteService) throws RemoteException;
}
