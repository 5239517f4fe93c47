/*
 * Binder interface with one one-way call, onPermissionTokenSet, under a single descriptor string.
 * Stub is the receiving side: asInterface returns the local object when the binder is in this
 * process and otherwise wraps it in Proxy. onTransact routes transaction code 1 to
 * onPermissionTokenSet. Proxy is the sending side: it writes the interface token and transacts
 * code 1 with the one-way flag, so the caller neither waits nor gets a reply.
 */
package domain;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PermissionTokenCallback extends IInterface {


    void onPermissionTokenSet() throws RemoteException;

    abstract class Stub extends Binder implements PermissionTokenCallback {
        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface finds it for
            // callers in the same process.
            attachInterface(this, "androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
        }

        public static PermissionTokenCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
            // A null or wrongly typed local interface means the binder is remote, so calls go
            // through a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof PermissionTokenCallback)) ? new Proxy(obj) : (PermissionTokenCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled = true;
            // Only user-defined transaction codes carry the interface token.
            if (code > 0 && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
            }
            // Interface descriptor query.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
            } else if (code != 1) {
                // Any other code is handled by Binder's default handling.
                handled = super.onTransact(code, data, reply, flags);
            } else {
                onPermissionTokenSet();
            }
            return handled;
        }

        static final class Proxy implements PermissionTokenCallback {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onPermissionTokenSet() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                    // The reply parcel is null because a one-way transaction returns nothing.
                    this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Runs even when transact throws, returning the parcel to the pool.
                    obtain.recycle();
                }
            }
        }
    }
}
