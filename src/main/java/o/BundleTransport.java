/*
 * Binder interface whose single call takes one Bundle and returns another, and may throw
 * RemoteException across the process boundary.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleTransport extends IInterface {
    Bundle exchangeBundle(Bundle bundle) throws RemoteException;
}
