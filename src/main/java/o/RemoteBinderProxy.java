package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for Binder client proxies. A caller gets a request parcel that already carries the
 * interface descriptor, writes its arguments, then passes it to a transact method, which recycles
 * the request.
 */
public class RemoteBinderProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * On success the caller owns the returned reply and must recycle it; readException rethrows
     * any exception that the remote side wrote.
     */
    public final Parcel transactAndReadReply(int code, Parcel args) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, args, reply, 0);
            reply.readException();
        } catch (RuntimeException re) {
            // A runtime failure recycles the reply before rethrowing, so the caller never receives
            // a parcel on that path.
            reply.recycle();
            throw re;
        } finally {
            args.recycle();
        }
        return reply;
    }

    /**
     * Sends with flags 0 and keeps the reply only to rethrow a remote exception; both parcels are
     * recycled in every case.
     */
    public final void transactOneway(int code, Parcel args) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, args, reply, 0);
            reply.readException();
        } finally {
            args.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public RemoteBinderProxy(IBinder binder, String descriptor) {
        remote = binder;
        this.descriptor = descriptor;
    }
}
