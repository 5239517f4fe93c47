/*
 * Binder interface with one remote call that receives an android Location.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnfidoDummyAccessibilityViewBinding extends IInterface {
    void onLocationUpdate(Location location) throws RemoteException;
}
