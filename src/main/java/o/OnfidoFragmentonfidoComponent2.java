package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy. Requests start with the interface token, and transactChecked sends the call and
 * rethrows any exception from the reply.
 */
public class OnfidoFragmentonfidoComponent2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token is written first, ahead of every argument, so the receiver can check it before
        // reading anything else.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    protected final void transactChecked(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a synchronous call, so the reply is filled before readException
            // reads it.
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected OnfidoFragmentonfidoComponent2(IBinder iBinder, String str) {
        this.remote = iBinder;
        // The passed descriptor is used as the interface token
        this.descriptor = str;
    }
}
