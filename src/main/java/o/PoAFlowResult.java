/*
 * Remote IInterface contract that takes a bullet view binding and a no-argument read; both calls
 * can throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface PoAFlowResult extends IInterface {
    void setBulletView(OnfidoBulletViewBinding onfidoBulletViewBinding) throws RemoteException;

    void read() throws RemoteException;
}
