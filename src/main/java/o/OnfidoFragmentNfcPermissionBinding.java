package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.ParcelHelper;

/**
 * Receiving stub for ILocationSourceDelegate. Code 1 delivers a listener and code 2 calls read();
 * any other code returns false, so it is reported as unhandled.
 */
public abstract class OnfidoFragmentNfcPermissionBinding extends BaseBinderStub implements PoAFlowResult {
    public OnfidoFragmentNfcPermissionBinding() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            read();
        } else {
            OnfidoBulletViewBinding onfidoBulletViewBinding;
            // A null binder is passed on as null. An in-process listener is used directly;
            // otherwise it is wrapped in a proxy.
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder == null) {
                onfidoBulletViewBinding = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                if (queryLocalInterface instanceof OnfidoBulletViewBinding) {
                    onfidoBulletViewBinding = (OnfidoBulletViewBinding) queryLocalInterface;
                } else {
                    onfidoBulletViewBinding = new OnfidoBulletStepViewBinding(readStrongBinder);
                }
            }
            // Checked after the arguments are read and before the handler runs.
            ParcelHelper.enforceNoDataAvail(parcel);
            setBulletView(onfidoBulletViewBinding);
        }
        // Reached only when the handler returns normally, so a thrown handler never reports
        // success.
        parcel2.writeNoException();
        return true;
    }
}
