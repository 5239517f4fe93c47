package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Client proxy for IMapFragmentDelegate. The codes must match this delegate's own table.
 */
public final class OnfidoFragmentNfcScanFailBinding extends RemoteProxy implements PoAFlow {
    OnfidoFragmentNfcScanFailBinding(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void ActivityViewModelLazyKt() throws RemoteException {
        transactOneWay(5, newRequestParcel());
    }

    @Override
    public final void write(OnfidoCircularImageviewBinding onfidoCircularImageviewBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoCircularImageviewBinding);
        transactOneWay(12, newRequestParcel);
    }

    /**
     * Sends the bundle as a parcelable with code 3.
     */
    @Override
    public final void create(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        transactOneWay(3, newRequestParcel);
    }

    /**
     * Writes two wrapped objects and then the bundle; the remote side reads them in that order.
     */
    @Override
    public final IObjectWrapper createView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        MapParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper2);
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        // From here newRequestParcel holds the reply, so the recycle below releases the reply
        // parcel.
        newRequestParcel = transactWithReply(4, newRequestParcel);
        iObjectWrapper = IObjectWrapper.Stub.asInterface(newRequestParcel.readStrongBinder());
        newRequestParcel.recycle();
        return iObjectWrapper;
    }

    @Override
    public final void IconCompatParcelizer() throws RemoteException {
        transactOneWay(6, newRequestParcel());
    }

    /**
     * Argument order is wrapper, map options, bundle; code 2.
     */
    @Override
    public final void inflate(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, iObjectWrapper);
        MapParcelUtils.writeParcelable(newRequestParcel, googleMapOptions);
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        transactOneWay(2, newRequestParcel);
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() throws RemoteException {
        transactOneWay(16, newRequestParcel());
    }

    @Override
    public final void RemoteActionCompatParcelizer() throws RemoteException {
        transactOneWay(8, newRequestParcel());
    }

    /**
     * The same bundle is sent and then filled in place from the reply, so the caller's own object
     * receives the saved state.
     */
    @Override
    public final void saveState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        Parcel transactWithReply = transactWithReply(10, newRequestParcel);
        // A non-zero marker means the reply carries the state to copy back into the bundle
        if (transactWithReply.readInt() != 0) {
            bundle.readFromParcel(transactWithReply);
        }
        transactWithReply.recycle();
    }

    @Override
    public final void invoke() throws RemoteException {
        transactOneWay(15, newRequestParcel());
    }

    @Override
    public final void read() throws RemoteException {
        transactOneWay(9, newRequestParcel());
    }

    @Override
    public final void write() throws RemoteException {
        transactOneWay(7, newRequestParcel());
    }
}
