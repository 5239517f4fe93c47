package app;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.RemoteException;
import o.BaseBinderStub;

/**
 * The base of the binder stubs whose transactions a subclass answers in {@link #onTransactUser}; it returns false for
 * the codes that it does not know.
 */
public abstract class TransactionStub extends BaseBinderStub {

    protected TransactionStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return onTransactUser(code, data, reply, flags);
    }

    public boolean onTransactUser(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    /** Fails when the transaction's data holds more than the stub read from it. */
    protected static void ensureFullyRead(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
