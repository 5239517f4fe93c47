/*
 * Binder interface of the advertising-id service: it returns the id string and two boolean values,
 * and each call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote advertising-id service ("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"). */
public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean readFlag(boolean z) throws RemoteException;

    boolean readStatus() throws RemoteException;
}
