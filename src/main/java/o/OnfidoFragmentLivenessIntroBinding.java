package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Client proxy for the IStreetViewPanoramaFragmentDelegate binder interface. The descriptor string
 * and every transaction code must match the remote stub exactly, or calls reach the wrong method.
 */
public final class OnfidoFragmentLivenessIntroBinding extends BaseProxy implements OnfidoActivityOnfidoBinding {
    OnfidoFragmentLivenessIntroBinding(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    /**
     * Calls without arguments send an empty request parcel, and one-way calls read no reply.
     */
    @Override
    public final void ActivityViewModelLazyKt() throws RemoteException {
        transactOneWay(7, newRequestParcel());
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2() throws RemoteException {
        transactOneWay(14, newRequestParcel());
    }

    @Override
    public final void IconCompatParcelizer() throws RemoteException {
        transactOneWay(6, newRequestParcel());
    }

    @Override
    public final void IconCompatParcelizer(OnfidoFragmentFaceConfirmationBinding onfidoFragmentFaceConfirmationBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBinder(newRequestParcel, onfidoFragmentFaceConfirmationBinding);
        transactOneWay(12, newRequestParcel);
    }

    @Override
    public final void RemoteActionCompatParcelizer() throws RemoteException {
        transactOneWay(9, newRequestParcel());
    }

    @Override
    public final void onCreateState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        transactOneWay(3, newRequestParcel);
    }

    @Override
    public final IObjectWrapper createView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException {
        // Arguments are written in parameter order: two binders, then the bundle. The remote side
        // reads them in that same order.
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBinder(newRequestParcel, iObjectWrapper);
        MapParcelUtils.writeBinder(newRequestParcel, iObjectWrapper2);
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        Parcel transactWithReply = transactWithReply(4, newRequestParcel);
        // The result binder is read before the reply parcel is recycled, because the parcel must
        // not be read after recycling.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }

    @Override
    public final void createStreetView(IObjectWrapper iObjectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBinder(newRequestParcel, iObjectWrapper);
        MapParcelUtils.writeParcelable(newRequestParcel, streetViewPanoramaOptions);
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        transactOneWay(2, newRequestParcel);
    }

    @Override
    public final void onRestoreState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        // The reply holds an int flag. When the flag is nonzero, bundle contents follow and
        // overwrite the caller's bundle in place. When it is zero, the bundle stays unchanged.
        Parcel transactWithReply = transactWithReply(10, newRequestParcel);
        if (transactWithReply.readInt() != 0) {
            bundle.readFromParcel(transactWithReply);
        }
        transactWithReply.recycle();
    }

    @Override
    public final void read() throws RemoteException {
        transactOneWay(8, newRequestParcel());
    }

    @Override
    public final void viewModelsdefault() throws RemoteException {
        transactOneWay(13, newRequestParcel());
    }

    @Override
    public final void write() throws RemoteException {
        transactOneWay(5, newRequestParcel());
    }
}
