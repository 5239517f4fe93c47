/*
 * Defines a Binder interface with one one-way call that passes a string array across a binder.
 * Stub is the receiving side: it registers itself under the descriptor and turns incoming
 * transaction code 1 into a setStrings call. Proxy is the sending side and packs the array into a
 * parcel. asInterface picks between a local Stub and a new Proxy.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    /**
     * Written as the interface token by Proxy and enforced by Stub, so both sides depend on this
     * one constant.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void setStrings(String[] strArr) throws RemoteException;

    public static abstract class Stub extends Binder implements InvalidationCallback {

        static final class Proxy implements InvalidationCallback {
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setStrings(String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
                    obtain.writeStringArray(strArr);
                    // Code 1 means setStrings. FLAG_ONEWAY means the caller does not wait
                    // and no reply parcel is passed.
                    this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Runs even when transact throws, returning the parcel to the pool.
                    obtain.recycle();
                }
            }

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static InvalidationCallback asInterface(IBinder iBinder) {
            IInterface iInterface;
            // A null binder yields null rather than a Proxy.
            if (iBinder == null) {
                iInterface = null;
            } else {
                iInterface = iBinder.queryLocalInterface(InvalidationCallback.DESCRIPTOR);
                // With no matching local object, the binder lives elsewhere, so calls go through a
                // Proxy that parcels them.
                if (iInterface == null || !(iInterface instanceof InvalidationCallback)) {
                    iInterface = new Proxy(iBinder);
                }
            }
            return (InvalidationCallback) iInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The token is checked only for codes in the user transaction range.
            // System codes skip the check.
            if (i > 0 && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(InvalidationCallback.DESCRIPTOR);
            }
            // INTERFACE_TRANSACTION asks for the interface descriptor
            if (i == IBinder.INTERFACE_TRANSACTION) {
                parcel2.writeString(InvalidationCallback.DESCRIPTOR);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads the array in the same form that Proxy wrote it with writeStringArray.
                setStrings(parcel.createStringArray());
                return true;
            }
        }

        public Stub() {
            // Lets queryLocalInterface find this object, so asInterface in the same process
            // returns it directly instead of wrapping it.
            attachInterface(this, InvalidationCallback.DESCRIPTOR);
        }
    }
}
