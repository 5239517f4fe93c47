package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback taking one int, dispatched by IxsafenFragmentRestrictedDocumentHostBinding on code 1.
 */
public interface IxsafenFragmentSelfieCaptureBinding extends IInterface {
     void read(int i) throws RemoteException;
}
