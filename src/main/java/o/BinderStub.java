/*
 * Combines a Binder with IInterface in one type; both overrides are final, so subclasses inherit
 * their behavior unchanged.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Placeholder binder; both methods throw a NullPointerException. */
public class BinderStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
