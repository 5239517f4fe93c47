/*
 * Binder-side stub that registers itself under a descriptor and routes incoming transactions.
 * System codes go to the platform Binder. Other codes have their interface token checked, then go
 * either to a process-wide static delegate or to onTransactUser. enforceNoUnreadData lets handlers
 * reject a parcel that still has bytes left.
 */
package o;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderStub extends Binder implements IInterface {
    private static RemoteCallDelegate delegate;

    public RemoteBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    private boolean handleSystemTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff lie past the range of user call codes, so Binder's own handling
        // answers them.
        if (code > 0xffffff)
            return super.onTransact(code, data, reply, flags);

        // enforceInterface throws if the caller's token differs; returning false tells onTransact
        // to dispatch the call.
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }

    public void enforceNoUnreadData(Parcel data) {
        final RemoteCallDelegate delegate = RemoteBinderStub.delegate;
        if (delegate != null) {
            delegate.checkUnread();
        } else {
            final int flags = TransactionFlags.FLAGS;
            final int unread = data.dataAvail();
            if (unread > 0) {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
            }
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (handleSystemTransaction(code, data, reply,  flags)) {
            return true;
        } else {
            final RemoteCallDelegate delegate = RemoteBinderStub.delegate;
            return delegate == null
                ? onTransactUser(code, data, reply, flags)
                : delegate.handleCall();
        }
    }

    protected boolean onTransactUser(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
