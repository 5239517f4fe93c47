/*
 * Contract for a remote connection that can report whether it is connected, a check that may throw
 * RemoteException, and that can be disconnected.
 */
package domain;

import android.os.RemoteException;

public interface RemoteTransport {
    public boolean isConnected() throws RemoteException;
    public void disconnect();
}
