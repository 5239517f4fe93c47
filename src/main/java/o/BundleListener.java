/*
 * Declares a binder callback that hands a Bundle to the receiver, where the call may fail with
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleListener extends IInterface {

    void onBundle(Bundle bundle) throws RemoteException;

}
