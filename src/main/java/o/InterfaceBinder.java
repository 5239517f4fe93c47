/*
 * Base Binder for a local service that registers itself as its own interface. onTransact routes
 * each incoming call either to the framework's handling or, after a descriptor check, to
 * handleTransaction, which subclasses override.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    // Subclasses handle their own transaction codes here.
    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    public InterfaceBinder(String str) {
        // Registers this object under the descriptor, so in-process lookups of that descriptor get
        // this object directly.
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user transaction code go to the system handler first.
        if (i > IBinder.LAST_CALL_TRANSACTION) {
            // A system code the framework does not handle still falls through to
            // handleTransaction.
            boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
            if (onTransact) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller's interface token differs, and moves the
            // parcel past that token before any arguments are read.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
