/*
 * Client-side Binder proxy: obtainRequestParcel writes the descriptor as the interface token
 * before callers add arguments, then transactRemote sends the parcel, rethrows any remote
 * exception and recycles both parcels.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ApiServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    protected final void transactRemote(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes a blocking two-way call, so the reply is filled before readException
            // checks it for a remote failure.
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
        } finally {
            // The request parcel is recycled here, so callers must not touch it after
            // transactRemote returns or throws.
            parcel.recycle();
            reply.recycle();
        }
    }

    protected ApiServiceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        // The passed descriptor is used as the interface token.
        this.descriptor = str;
    }
}
