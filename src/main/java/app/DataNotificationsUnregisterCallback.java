/*
 * Defines a Binder callback with two one-way calls, unregister and unregisterWithRequest, the
 * latter carrying an optional ErrorStatus. asInterface hands back the local object when the binder
 * lives in this process and a Proxy otherwise. The Proxy writes the interface token and arguments
 * into a Parcel and sends a one-way transaction. Stub.onTransact checks the token, reads the
 * arguments back with ParcelUtils and calls the matching abstract method. Both sides must agree on
 * the descriptor string, the transaction codes and the order of the presence flag and object body.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface DataNotificationsUnregisterCallback extends IInterface {
    public static abstract class Stub extends Binder implements DataNotificationsUnregisterCallback {
        /**
         * Codes 1 and 2 must match between Proxy.transact and Stub.onTransact, or calls reach the
         * wrong method or fall through to the default handler.
         */
        static final int TRANSACTION_unregister = 1;
        static final int TRANSACTION_unregisterWithRequest = 2;

        public static DataNotificationsUnregisterCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface ii = obj.queryLocalInterface("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                // queryLocalInterface is non-null only when a Stub was attached in this process,
                // so same-process calls skip parceling entirely.
                return (DataNotificationsUnregisterCallback) ((ii == null || !(ii instanceof DataNotificationsUnregisterCallback)) ? new Proxy(obj) : ii);
            }
        }

        public Stub() {
            // Registers the descriptor so queryLocalInterface on this binder returns this object
            // instead of a new Proxy.
            attachInterface(this, "androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token is enforced only for user codes 1 to 0xffffff; system codes such as
            // INTERFACE_TRANSACTION lie outside that range and skip the check.
            if (code > 0 && code <= 0xffffff) {
                data.enforceInterface("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
            }

            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                return true;
            } else {
                switch (code) {
                    case TRANSACTION_unregister:
                        unregister();
                        return true;
                    case TRANSACTION_unregisterWithRequest:
                        // readParcelable returns null when the sender wrote a 0 flag, so
                        // implementations must accept a null request.
                        unregisterWithRequest((ErrorStatus) ParcelUtils.readParcelable(data, ErrorStatus.CREATOR));
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling, which reports them as not
                        // handled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        static final class Proxy implements DataNotificationsUnregisterCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void unregister() throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                    // With FLAG_ONEWAY and no reply parcel the call returns without waiting, and
                    // exceptions thrown by the receiver are not reported back here.
                    this.remote.transact(TRANSACTION_unregister, data, null, FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void unregisterWithRequest(ErrorStatus request) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                    ParcelUtils.writeParcelable(data, request, 0);
                    this.remote.transact(TRANSACTION_unregisterWithRequest, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

    void unregister() throws RemoteException;

    void unregisterWithRequest(ErrorStatus request) throws RemoteException;

    public static final class ParcelUtils {
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T val, int flags) {
            if (val != null) {
                // A leading int 1 marks a present object and 0 marks null; readParcelable reads
                // this flag before deciding whether to build the object.
                parcel.writeInt(1);
                val.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero flag counts as present, and the creator then consumes the object body
            // that follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            } else {
                return null;
            }
        }
    }
}
