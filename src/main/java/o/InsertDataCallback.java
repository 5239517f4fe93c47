/*
 * Binder callback with two one-way calls: insert carries an InsertDataResponse as transaction 1,
 * and complete carries an ErrorStatus as transaction 2. Stub receives the calls in the
 * implementing process and dispatches them, while Proxy sends them across processes. asInterface
 * chooses between a local object and a Proxy. Both sides write and check the same interface token
 * and share one parcel layout from ParcelUtils.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.InsertDataResponse;

public interface InsertDataCallback extends IInterface {

    public abstract class Stub extends Binder implements InsertDataCallback {

        static final class Proxy implements InsertDataCallback {

            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void insert(InsertDataResponse payload) throws RemoteException {
                // The parcel is recycled in finally so it returns to the pool even when transact
                // throws RemoteException.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IInsertDataCallback");
                    // The payload is written as an int flag followed by the object; a null payload
                    // becomes just 0.
                    ParcelUtils.writeParcelable(obtain, payload, 0);
                    // FLAG_ONEWAY makes this a one-way call.
                    this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void complete(ErrorStatus status) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IInsertDataCallback");
                    ParcelUtils.writeParcelable(obtain, status, 0);
                    // No reply parcel is passed, since a one-way call returns nothing to the
                    // caller.
                    this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.health.platform.client.service.IInsertDataCallback");
        }

        /**
         * Returns null for a null binder. A binder whose local interface lives in this process is
         * used directly; any other binder is wrapped in a Proxy.
         */
        public static InsertDataCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IInsertDataCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InsertDataCallback)) {
                return new Proxy(iBinder);
            }
            return (InsertDataCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only ordinary call codes carry the token. INTERFACE_TRANSACTION lies above
            // LAST_CALL_TRANSACTION, so it is answered without a check.
            if (i > 0 && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface("androidx.health.platform.client.service.IInsertDataCallback");
            }
            if (i == IBinder.INTERFACE_TRANSACTION) {
                parcel2.writeString("androidx.health.platform.client.service.IInsertDataCallback");
                return true;
            } else if (i == 1) {
                insert((InsertDataResponse) ParcelUtils.readParcelable(parcel, InsertDataResponse.CREATOR));
                return true;
            } else if (i != 2) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                complete((ErrorStatus) ParcelUtils.readParcelable(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }
    }

    final class ParcelUtils {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Mirrors writeParcelable: a leading 0 means null and nothing more is read; any other
            // int means the object follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int i) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
        }
    }

    void complete(ErrorStatus status) throws RemoteException;

    void insert(InsertDataResponse payload) throws RemoteException;
}
