/*
 * Binder interface with one remote callback that receives a ground-overlay object and may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface GroundOverlayClickCallback extends IInterface {
    void onGroundOverlayClicked(final com.google.android.gms.internal.maps.zzv p0) throws RemoteException;
}
