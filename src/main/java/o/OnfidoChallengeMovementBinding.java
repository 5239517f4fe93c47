package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Binder call that may cross processes; callers must handle RemoteException.
 */
public interface OnfidoChallengeMovementBinding extends IInterface {
    void setPosition(LatLng position) throws RemoteException;
}
