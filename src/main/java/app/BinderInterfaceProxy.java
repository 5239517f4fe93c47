/*
 * Wraps a binder and its interface descriptor so callers can send synchronous transactions. A
 * caller takes a parcel from newRequestParcel, writes its arguments, then passes it to
 * transactOneWay or transactWithReply. Both methods recycle that request parcel, so it must not be
 * used afterwards.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The token is written first so the receiving side can check the descriptor before it
        // reads any arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Synchronous call whose reply is only checked for an exception
    public final void transactOneWay(int i, Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    public final Parcel transactWithReply(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            // The caller owns the returned reply and must recycle it after reading.
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public BinderInterfaceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }
}
