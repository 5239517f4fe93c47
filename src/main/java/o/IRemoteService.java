/*
 * Remote interface that reports a version and compares itself with another instance; each call may
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface
{
    int getVersion() throws RemoteException;
    
    boolean isSameAs(final IRemoteService other) throws RemoteException;
}
