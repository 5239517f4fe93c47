/*
 * A Binder that also implements IInterface; both overrides are final, so subclasses cannot change
 * asBinder or transaction handling.
 */
package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }
}
