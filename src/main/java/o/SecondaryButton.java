/*
 * Declares release and a remote isActive check that can fail with RemoteException.
 */
package o;

import android.os.RemoteException;

public interface SecondaryButton {
    void release();

    boolean isActive() throws RemoteException;
}
