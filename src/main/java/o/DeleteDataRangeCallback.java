/*
 * Reports the end of a delete-data-range request across a Binder boundary as a one-way callback.
 * Transaction 1 signals success through onComplete with no payload, and transaction 2 carries an
 * ErrorStatus to onResult. DeleteDataRangeStub receives and dispatches in onTransact,
 * DeleteDataRangeProxy sends, and asInterface picks either a same-process object or a proxy. Both
 * ends share the descriptor, the codes and the presence-flag encoding in DeleteDataRangeParcels.
 */
package o;

import android.os.Binder;
import androidx.health.platform.client.error.ErrorStatus;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface DeleteDataRangeCallback extends IInterface {

    final class DeleteDataRangeParcels {
        /**
         * Mirror of writeTypedObject: it reads the presence int and returns null for 0, and
         * otherwise lets the creator read the object's fields.
         */
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
        }
    }

    public static abstract class DeleteDataRangeStub extends Binder implements DeleteDataRangeCallback {
        /**
         * Attaching the descriptor lets asInterface, called in the same process, get this object
         * back instead of a proxy.
         */
        public DeleteDataRangeStub() {
            attachInterface(this, "androidx.health.platform.client.service.IDeleteDataRangeCallback");
        }

        /**
         * Returns null for a null binder, and wraps anything that is not a local
         * DeleteDataRangeCallback in a fresh proxy.
         */
        public static DeleteDataRangeCallback asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IDeleteDataRangeCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeleteDataRangeCallback)) {
                return new DeleteDataRangeProxy(iBinder);
            }
            return (DeleteDataRangeCallback) queryLocalInterface;
        }

        /**
         * Codes 1 through LAST_CALL_TRANSACTION are checked against the interface token first.
         * Code 1 has no payload to read, while code 2 may yield a null ErrorStatus when the sender
         * passed null.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (i > 0 && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface("androidx.health.platform.client.service.IDeleteDataRangeCallback");
            }
            if (i == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.service.IDeleteDataRangeCallback");
                return true;
            } else if (i == 1) {
                onComplete();
                return true;
            } else if (i != 2) {
                return super.onTransact(i, parcel, reply, flags);
            } else {
                onResult((ErrorStatus) DeleteDataRangeParcels.readTypedObject(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }

        static final class DeleteDataRangeProxy implements DeleteDataRangeCallback {
            private IBinder remote;

            DeleteDataRangeProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * Sends only the interface token, so the stub calls onComplete without reading
             * anything. FLAG_ONEWAY means there is no reply and no waiting.
             */
            @Override
            public final void onComplete() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataRangeCallback");
                    this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * Writes the presence flag and the status. Recycling in finally returns the Parcel to
             * the pool even when transact throws RemoteException.
             */
            @Override
            public final void onResult(ErrorStatus status) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataRangeCallback");
                    DeleteDataRangeParcels.writeTypedObject(obtain, status, 0);
                    this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }

    void onComplete() throws RemoteException;

    void onResult(ErrorStatus status) throws RemoteException;
}
