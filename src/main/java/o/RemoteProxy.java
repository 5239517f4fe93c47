/*
 * Base for Binder client proxies. obtainRequestParcel starts a request with the interface token, a
 * subclass writes the arguments, and transactAndCheck sends the request synchronously and rethrows
 * any exception reported in the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
    private final String descriptor;
    private final IBinder remote;
    
    protected RemoteProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    protected final Parcel obtainRequestParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
    
    protected final void transactAndCheck(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(n, parcel, obtain, 0);
            obtain.readException();
        }
        finally {
            // Both parcels are recycled here, so the caller must not use the request parcel after
            // this call, and no reply data is handed back.
            parcel.recycle();
            obtain.recycle();
        }
    }
}
