/*
 * Binder interface that carries either a list of granted health permissions or an error status
 * between processes. Stub is the receiving side: it checks the interface token, answers descriptor
 * queries and sends code 1 to onPermissionsGranted and code 2 to onResult. Proxy is the sending
 * side: it writes the token and arguments into a Parcel and sends it one-way, so neither call
 * waits for a reply. ParcelHelper holds the shared encoding, which puts an int marker before each
 * nullable item and a size, or -1, before a list.
 */
package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.permission.Permission;

import java.util.List;

/**
 * For transmitting a list of granted permissions between Health Platform client and service.
 *
 */
public interface GrantedPermissionsCallback extends IInterface {

    void onPermissionsGranted(List<Permission> list) throws RemoteException;

    void onResult(ErrorStatus result) throws RemoteException;

    abstract class Stub extends Binder implements GrantedPermissionsCallback {

        /**
         * Returns null for a null binder. If the binder lives in this process and implements the
         * interface, the local object is returned as is; otherwise the binder is wrapped in a
         * Proxy that marshals each call.
         */
        public static GrantedPermissionsCallback asInterface(IBinder iBinder) {

            IInterface iInterface;

            if (iBinder == null) {

                return null;
            }
            iInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IGetGrantedPermissionsCallback");

            if (iInterface != null && iInterface instanceof GrantedPermissionsCallback) {
                return (GrantedPermissionsCallback) iInterface;
            }
            return new Proxy(iBinder);
        }

        public Stub() {

            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface can return it directly to callers in the same process.
            attachInterface(this, "androidx.health.platform.client.service.IGetGrantedPermissionsCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // Only user transaction codes are checked for the interface token; system codes such
            // as INTERFACE_TRANSACTION lie above LAST_CALL_TRANSACTION and skip the check.
            if ((code > 0 && code <= IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface("androidx.health.platform.client.service.IGetGrantedPermissionsCallback");
            }

            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("androidx.health.platform.client.service.IGetGrantedPermissionsCallback");

                return true;
            }
            // transaction codes: 1 = granted permissions, 2 = result
            switch (code) {

                case 1:
                    onPermissionsGranted(
                            data.createTypedArrayList(Permission.CREATOR));

                    return true;
                case 2:
                    onResult(
                            (ErrorStatus) ParcelHelper.readNullableParcelable(data, ErrorStatus.CREATOR));

                    return true;
                default:
                    // Codes other than 1 and 2 go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy implements GrantedPermissionsCallback {

            private IBinder remote;

            Proxy(IBinder iBinder) {

                this.remote = iBinder;
            }

            @Override
            public void onPermissionsGranted(List<Permission> list) throws RemoteException {

                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IGetGrantedPermissionsCallback");
                    ParcelHelper.writeParcelableList(data, list, 0);

                    // Because of FLAG_ONEWAY and the null reply parcel, transact returns without
                    // waiting for the receiver to run onPermissionsGranted.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {

                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void onResult(ErrorStatus result) throws RemoteException {

                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IGetGrantedPermissionsCallback");
                    ParcelHelper.writeNullableParcelable(data, result, 0);

                    remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {

                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {

                return remote;
            }
        }
    }

    final class ParcelHelper {

        private static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {

            T created = null;

            // Reads the marker written by writeNullableParcelable: 0 means null, and any other
            // value means the object's data follows.
            if (parcel.readInt() != 0) {
                created = creator.createFromParcel(parcel);
            }
            return created;
        }

        private static <T extends Parcelable> void writeParcelableList(Parcel parcel, List<T> list, int flags) {

            if (list == null) {
                // A null list is written as -1, which keeps it apart from an empty list. An empty
                // list writes size 0 and no items, while a list of two non-null items writes 2 and
                // then, for each item, 1 followed by its data.
                parcel.writeInt(-1);

                return;
            }
            int size = list.size();
            parcel.writeInt(size);

            for (int index = 0; index < size; index++) {
                writeNullableParcelable(parcel, list.get(index), 0);
            }
        }

        private static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T t, int flags) {

            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, flags);

                return;
            }
            parcel.writeInt(0);
        }
    }
}
