package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks of the IGmsCallbacks binder interface, through which the Play services process answers
 * a client's connection request. {@link GmsCallbacksStub} unmarshals the incoming calls.
 */
public interface GmsCallbacks extends IInterface {
    /** The service is ready (or failed with statusCode); binder is its interface, params extra data. */
    void onPostInitComplete(int statusCode, IBinder binder, Bundle params) throws RemoteException;

    /** Result of validating the account the client connected with. */
    void onAccountValidationComplete(int statusCode, Bundle result) throws RemoteException;

    /** Like onPostInitComplete, with the service's features and telemetry settings in connectionInfo. */
    void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder binder, ConnectionInfo connectionInfo)
            throws RemoteException;
}
