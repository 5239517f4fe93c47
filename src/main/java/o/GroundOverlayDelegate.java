package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a map ground overlay (com.google.android.gms.maps.model.internal.IGroundOverlayDelegate);
 * every call can cross processes and throw RemoteException.
 */
public interface GroundOverlayDelegate extends IInterface {
    boolean isSameAs(GroundOverlayDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}
