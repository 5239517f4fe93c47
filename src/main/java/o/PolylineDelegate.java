/*
 * Declares the Binder interface for a polyline delegate. It offers an identity check against
 * another delegate and a count, and either call can fail with RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface PolylineDelegate extends IInterface {
   boolean isSameAs(PolylineDelegate other) throws RemoteException;

   int getCount() throws RemoteException;
}
