/*
 * Binder interface for a one-method callback that carries a permission token string between
 * processes. Stub is the receiving side: it enforces the interface token, answers descriptor
 * queries and sends transaction code 1 to onPermissionToken. asInterface returns the local object
 * when the binder lives in the same process. Otherwise it wraps the binder in Proxy, which writes
 * the string into a parcel and sends it as a one-way transaction with the same code.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PermissionTokenCallback extends IInterface
{
    void onPermissionToken(final String p0) throws RemoteException;
    
    abstract static class Stub extends Binder implements PermissionTokenCallback
    {
        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface on this binder
            // returns it.
            this.attachInterface(this, "androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
        }
        
        public static PermissionTokenCallback asInterface(final IBinder binder) {
            // A null binder gives a null callback.
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
            // A same-process binder returns the stub itself, so calls skip parcel marshalling.
            if (queryLocalInterface != null && queryLocalInterface instanceof PermissionTokenCallback) {
                return (PermissionTokenCallback)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // Codes up to LAST_CALL_TRANSACTION are user call codes. Only user
            // call codes must carry the interface token; system codes skip the check.
            if (n > 0 && n <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
            }
            // The interface query is answered with the descriptor.
            if (n == IBinder.INTERFACE_TRANSACTION) {
                parcel2.writeString("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                return true;
            }
            // Code 1 reads one string, in the order Proxy writes it after the token, and passes it
            // on. No reply is written.
            if (n == 1) {
                this.onPermissionToken(parcel.readString());
                return true;
            }
            // Any other code falls back to Binder's default handling.
            return super.onTransact(n, parcel, parcel2, n2);
        }
        
        static final class Proxy implements PermissionTokenCallback
        {
            private IBinder remote;
            
            Proxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public void onPermissionToken(final String s) throws RemoteException {
                // Parcels come from a pool; the finally block recycles this one even when transact
                // throws.
                final Parcel obtain = Parcel.obtain();
                try {
                    // This token must match the descriptor that Stub enforces, or enforceInterface
                    // on the receiving side rejects the call.
                    obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                    obtain.writeString(s);
                    // FLAG_ONEWAY: the call returns without waiting, so no reply parcel
                    // is needed.
                    this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                }
                finally {
                    obtain.recycle();
                }
            }
        }
    }
}
