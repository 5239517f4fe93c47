/*
 * Client-side binder proxy: createRequestParcel starts a request with the interface descriptor,
 * and the transact methods send it to the remote IBinder. Each transact method recycles the
 * request parcel, so callers must not reuse it afterwards.
 */
package common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public final Parcel createRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        // The receiving side checks this token against its descriptor before it reads any
        // arguments.
        requestParcel.writeInterfaceToken(this.descriptor);
        return requestParcel;
    }

    public final void transactAndReadException(int actionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(actionCode, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply; a clean reply has
            // nothing more read from it here.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends data and returns the reply once its exception header is read. data is recycled here; the
     * caller recycles the reply.
     */
    public final Parcel transactForReply(int actionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(actionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void transactOneway(int actionCode, Parcel data) throws RemoteException {
        try {
            // always sends transaction code 1
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public RemoteProxy(IBinder binder, String str) {
        this.remote = binder;
        this.descriptor = str;
    }
}
