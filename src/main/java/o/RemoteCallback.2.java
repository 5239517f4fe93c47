package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The methods may cross a process boundary, so each can throw RemoteException.
 */
public interface RemoteCallback extends IInterface {

    int getVersion() throws RemoteException;

    boolean isSame(RemoteCallback remoteCallback) throws RemoteException;
}
