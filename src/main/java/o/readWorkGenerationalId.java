/*
 * Binder IPC contract with one one-way method, read(boolean), tied to a fixed descriptor string.
 * Stub is the receiving side: subclasses implement read, and onTransact decodes transaction code 1
 * by reading an int and passing true when it is non-zero. Proxy is the sending side: it writes the
 * descriptor token, then the flag as 1 or 0, and sends code 1 without waiting. asInterface chooses
 * between the local object and a Proxy. Both sides must keep the same code, descriptor and
 * parameter order, or calls will be rejected or misread.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface readWorkGenerationalId extends IInterface {

    abstract class Stub extends Binder implements readWorkGenerationalId {
        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user codes up to LAST_CALL_TRANSACTION must carry the interface token; system codes such as
            // the interface query skip the check.
            if (i > 0 && i <= IBinder.LAST_CALL_TRANSACTION) {
                // A caller whose token does not match this descriptor makes enforceInterface throw
                // a SecurityException, so read is never reached for it.
                data.enforceInterface("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
            }
            // Replying to INTERFACE_TRANSACTION with the descriptor lets callers confirm the
            // interface.
            if (i == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                return true;
            } else if (i != 1) {
                // Codes other than 1 and the interface query go to Binder's default handling.
                return super.onTransact(i, data, reply, flags);
            } else {
                // Any non-zero int counts as true; Proxy only ever sends 1 or 0.
                read(data.readInt() != 0);
                return true;
            }
        }

        static final class Proxy implements readWorkGenerationalId {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // o.readWorkGenerationalId
            public void read(boolean z) throws RemoteException {
                // The parcel comes from the shared pool; the finally block recycles it even when
                // transact throws RemoteException.
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                    parcelObtain.writeInt(z ? 1 : 0);
                    // FLAG_ONEWAY: the call does not wait for a reply, so no reply
                    // parcel is passed.
                    this.remote.transact(1, parcelObtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public Stub() {
            // Registering this object with the descriptor lets queryLocalInterface inside the same
            // process return it, which asInterface relies on.
            attachInterface(this, "androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
        }

        public static readWorkGenerationalId asInterface(IBinder iBinder) {
            if (iBinder != null) {
                IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                // A local match is returned directly, so in-process calls skip parceling. Any
                // other binder, including one from another process, is wrapped in a Proxy.
                if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof readWorkGenerationalId)) {
                    return new Proxy(iBinder);
                }
                return (readWorkGenerationalId) iInterfaceQueryLocalInterface;
            }
            // A null binder gives null rather than a Proxy, so callers must check the result.
            return null;
        }
    }

    void read(boolean z) throws RemoteException;
}
