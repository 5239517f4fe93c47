/*
 * Binder interface with one call that delivers a payload and may throw RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteReceiver extends IInterface {
    void deliver(RemotePayload payload) throws RemoteException;
}
