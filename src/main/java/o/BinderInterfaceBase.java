/*
 * Base for client-side Binder proxies: subclasses get a request parcel already stamped with the
 * interface token, send it through the wrapped IBinder, and either keep the reply or discard it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceBase
        implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    /**
     * Writes the descriptor as the interface token before anything else, so callers append their
     * arguments after it.
     */
    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Recycles the request on every path; the returned reply belongs to the caller, and a
     * RuntimeException, such as one rethrown by readException, recycles it before propagating.
     */
    protected final Parcel transactForReply(int transactionCode, Parcel request)
            throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            binder.transact(transactionCode, request, parcel, 0);
            parcel.readException();
        } catch (RuntimeException r ){
            parcel.recycle();
            throw r;
        } finally {
            request.recycle();
        }
        return parcel;
    }

    /**
     * Reads the reply only to rethrow a remote exception, then recycles both parcels.
     */
    protected final void transactOneWay(int transactionCode, Parcel request)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, request, reply, 0);
            reply.readException();
        } finally {


            request.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected BinderInterfaceBase(IBinder delegate, String token) {
        this.binder = delegate;
        this.descriptor = token;
    }
}
