/*
 * A binder-backed polygon delegate whose equality and hash queries can fail with RemoteException,
 * which callers must handle.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote polygon delegate ("com.google.android.gms.maps.model.internal.IPolygonDelegate"). */
public interface PolygonDelegate extends IInterface {
    boolean remoteEquals(PolygonDelegate polygonDelegate) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}
