/*
 * Binder interface to read an identifier and to read or set the limit-ad-tracking flag; every call
 * can throw RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setLimitAdTracking(boolean enabled) throws RemoteException;
}
