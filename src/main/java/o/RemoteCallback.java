/*
 * Binder callback contract. Every method declares RemoteException because calls may cross a
 * process boundary.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onError() throws RemoteException;

    void onResult() throws RemoteException;

    int getVersion() throws RemoteException;

    boolean isSame(RemoteCallback remoteCallback) throws RemoteException;
}
