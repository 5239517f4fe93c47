package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote side of a wrapped map object: equality and hash code are asked of the remote object.
 */
public interface RemoteObjectDelegate extends IInterface {
    boolean equalsRemote(RemoteObjectDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
