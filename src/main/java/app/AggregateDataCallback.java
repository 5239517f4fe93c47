/*
 * Binder interface that delivers the outcome of an aggregate-data request across processes: a
 * response on success or an ErrorStatus on failure. Stub.asInterface turns an IBinder into this
 * interface, returning a same-process Stub directly and otherwise a Proxy that marshals each call.
 * Proxy writes the interface token and a presence-flagged Parcelable, then sends a one-way
 * transaction with code 1 for success or 2 for error. Stub.onTransact checks the token, reads the
 * value back in the same flag format and calls the subclass. Both sides must agree on codes, token
 * string and flag layout.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.AggregateDataResponse;

public interface AggregateDataCallback extends IInterface {
    void onError(ErrorStatus dataError) throws RemoteException;

    void onSuccess(AggregateDataResponse response) throws RemoteException;

    abstract class Stub extends Binder implements AggregateDataCallback {

        /**
         * Client-side marshaller used when the binder lives in another process; it only holds the
         * remote binder and never reads replies.
         */
        static final class Proxy implements AggregateDataCallback {
            private IBinder remoteBinder;

            Proxy(IBinder remote) {
                remoteBinder = remote;
            }

            @Override
            public IBinder asBinder() {
                return remoteBinder;
            }

            @Override
            public void onSuccess(AggregateDataResponse response) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.health.platform.client.service.IAggregateDataCallback");
                    ParcelHelper.writeOptional(parcel, response);
                    // FLAG_ONEWAY makes transact return without waiting for the remote side, so no
                    // reply parcel is passed and the caller cannot learn whether the callback ran.
                    remoteBinder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    parcel.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus error) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.health.platform.client.service.IAggregateDataCallback");
                    ParcelHelper.writeOptional(parcel, error);
                    remoteBinder.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object
            // for same-process callers, so they skip marshalling.
            attachInterface(this, "androidx.health.platform.client.service.IAggregateDataCallback");
        }

        /**
         * A null binder gives null; a local object of another type falls back to a Proxy.
         */
        public static AggregateDataCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface =
                    binder.queryLocalInterface("androidx.health.platform.client.service.IAggregateDataCallback");
            return (iInterface == null || !(iInterface instanceof AggregateDataCallback))
                    ? new Proxy(binder)
                    : (AggregateDataCallback) iInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes are checked against the token; system codes such as
            // INTERFACE_TRANSACTION skip the check.
            if (code > 0 && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("androidx.health.platform.client.service.IAggregateDataCallback");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.service.IAggregateDataCallback");
                return true;
            }

            // Code 1 maps to onSuccess and code 2 to onError, matching the codes the Proxy sends.
            if (code == 1) {
                onSuccess(ParcelHelper.readNullable(data, AggregateDataResponse.CREATOR));
            } else {
                if (code != 2) {
                    // Unknown codes go to Binder's default handling, whose result is returned.
                    return super.onTransact(code, data, reply, flags);
                }
                onError(ParcelHelper.readNullable(data, ErrorStatus.CREATOR));
            }
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Shared nullable-Parcelable format: an int presence flag, then the object only when the flag
     * is 1.
     */
    final class ParcelHelper {
        static void writeOptional(Parcel parcel, Parcelable value) {
            writeNullable(parcel, value, 0);
        }

        private static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero flag means an object follows; 0 yields null, which is passed on to
            // onSuccess or onError.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        private static <T extends Parcelable> void writeNullable(Parcel parcel, T value, int flags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
