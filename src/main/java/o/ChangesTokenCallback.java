/*
 * Carries the result of a changes-token request across a Binder boundary as a one-way callback.
 * Transaction 1 delivers a GetChangesTokenResponse to onReceive, and transaction 2 delivers an
 * ErrorStatus to onToken. ChangesTokenStub is the receiving end, which dispatches from onTransact,
 * and ChangesTokenProxy is the sending end. asInterface chooses between them. Both ends depend on
 * the same descriptor string, the same codes and the presence-flag layout in ChangesTokenParcels,
 * so these must change together.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesTokenResponse;

public interface ChangesTokenCallback extends IInterface {

    public static abstract class ChangesTokenStub extends Binder implements ChangesTokenCallback {

        /**
         * Registering the descriptor makes queryLocalInterface on this binder return this object,
         * which is how asInterface avoids a proxy within one process.
         */
        public ChangesTokenStub() {
            attachInterface(this, "androidx.health.platform.client.service.IGetChangesTokenCallback");
        }

        /**
         * A null binder gives null. Any binder without a local ChangesTokenCallback under the
         * descriptor is wrapped in a new proxy on each call.
         */
        public static ChangesTokenCallback asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IGetChangesTokenCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ChangesTokenCallback)) {
                return new ChangesTokenProxy(iBinder);
            }
            return (ChangesTokenCallback) queryLocalInterface;
        }

        /**
         * Every code from 1 to LAST_CALL_TRANSACTION must start with the interface token the proxy
         * writes, otherwise enforceInterface throws before anything is read. INTERFACE_TRANSACTION
         * just answers with the descriptor.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (i > 0 && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface("androidx.health.platform.client.service.IGetChangesTokenCallback");
            }
            if (i == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.service.IGetChangesTokenCallback");
                return true;
            } else if (i == 1) {
                // Code 1 reads a response that may be null, using the presence flag written by
                // writeTypedObject.
                onReceive((GetChangesTokenResponse) ChangesTokenParcels.readTypedObject(parcel, GetChangesTokenResponse.CREATOR));
                return true;
            } else if (i != 2) {
                return super.onTransact(i, parcel, reply, flags);
            } else {
                onToken((ErrorStatus) ChangesTokenParcels.readTypedObject(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }

        static final class ChangesTokenProxy implements ChangesTokenCallback {
            private IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            ChangesTokenProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * A one-way transact passes no reply Parcel and returns without waiting for the
             * receiver. The finally block recycles the pooled Parcel even if transact throws.
             */
            @Override
            public final void onReceive(GetChangesTokenResponse response) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IGetChangesTokenCallback");
                    ChangesTokenParcels.writeTypedObject(obtain, response, 0);
                    this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public final void onToken(ErrorStatus status) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IGetChangesTokenCallback");
                    ChangesTokenParcels.writeTypedObject(obtain, status, 0);
                    this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    final class ChangesTokenParcels {
        /**
         * A nonzero leading int means an object follows and the creator builds it; zero means the
         * sender passed null.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 1 followed by the object's fields, or just 0 for null. The third argument is not
         * used, and writeToParcel always gets flags 0.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
        }
    }

    void onReceive(GetChangesTokenResponse response) throws RemoteException;

    void onToken(ErrorStatus status) throws RemoteException;
}
