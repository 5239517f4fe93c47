/*
 * Binder stub for the Google Play services callback interface. It decodes each incoming
 * transaction from its parcel and forwards the arguments to the abstract callback methods that
 * subclasses implement. Codes 1 to 3 each read their arguments in a fixed order that must match
 * the order the sender wrote them in. Each of these codes then calls
 * ParcelHelper.enforceNoDataAvail, invokes its callback and finally writes a no-exception reply.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

public abstract class GmsCallbacksStub extends BaseBinderStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        // The descriptor names the remote interface this stub answers for, so it must match the
        // one the calling side uses.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    // Unmarshals an incoming call and forwards it to the matching callback
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int statusCode;
        IBinder binder;
        Bundle bundle;
        ConnectionInfo connectionInfo;
        switch (code) {
        case 1:
            statusCode = data.readInt();
            binder = data.readStrongBinder();
            bundle = (Bundle)ParcelHelper.createParcelable(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitComplete(statusCode, binder, bundle);
            break;

        case 2:
            statusCode = data.readInt();
            bundle = (Bundle)ParcelHelper.createParcelable(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAccountValidationComplete(statusCode, bundle);
            break;

        case 3:
            statusCode = data.readInt();
            binder = data.readStrongBinder();
            connectionInfo = (ConnectionInfo)ParcelHelper.createParcelable(data, ConnectionInfo.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onPostInitCompleteWithConnectionInfo(statusCode, binder, connectionInfo);
            break;

        default:
            // Unknown codes return false and write nothing to the reply.
            return false;
        }
        // The reply is written only after the callback returns, so an exception thrown by a
        // callback skips it.
        reply.writeNoException();
        return true;
    }
}
