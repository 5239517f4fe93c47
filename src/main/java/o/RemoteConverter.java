/*
 * Converts a source value into a result and may fail with RemoteException.
 */
package o;

import android.os.RemoteException;

public interface RemoteConverter<S, R> {
  R convert(S source) throws RemoteException;
}
