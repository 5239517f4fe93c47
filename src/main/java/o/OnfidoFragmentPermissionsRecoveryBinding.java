package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client proxy for IMapViewDelegate. Its codes differ from the fragment delegate for similar
 * calls: create is 2 here and 3 there, saveState is 7 here and 10 there. The two tables must not
 * be mixed.
 */
public final class OnfidoFragmentPermissionsRecoveryBinding extends RemoteProxy implements PoAFlowResultFailed {
    OnfidoFragmentPermissionsRecoveryBinding(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void create(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        transactOneWay(2, newRequestParcel);
    }

    @Override
    public final void ActivityViewModelLazyKt() throws RemoteException {
        transactOneWay(4, newRequestParcel());
    }

    @Override
    public final void ActivityViewModelLazyKt(OnfidoCircularImageviewBinding onfidoCircularImageviewBinding) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeStrongInterface(newRequestParcel, onfidoCircularImageviewBinding);
        transactOneWay(9, newRequestParcel);
    }

    @Override
    public final void IconCompatParcelizer() throws RemoteException {
        transactOneWay(6, newRequestParcel());
    }

    /**
     * The bundle is sent with code 7 and then updated in place from the reply.
     */
    @Override
    public final void saveState(Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeParcelable(newRequestParcel, bundle);
        Parcel transactWithReply = transactWithReply(7, newRequestParcel);
        // A non-zero marker means the reply carries the state to copy back into the bundle
        if (transactWithReply.readInt() != 0) {
            bundle.readFromParcel(transactWithReply);
        }
        transactWithReply.recycle();
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels1() throws RemoteException {
        transactOneWay(12, newRequestParcel());
    }

    /**
     * Returns the view as a wrapped object read from the reply to code 8. The reply is recycled
     * after conversion.
     */
    @Override
    public final IObjectWrapper RemoteActionCompatParcelizer() throws RemoteException {
        Parcel transactWithReply = transactWithReply(8, newRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactWithReply.readStrongBinder());
        transactWithReply.recycle();
        return asInterface;
    }

    @Override
    public final void invoke() throws RemoteException {
        transactOneWay(13, newRequestParcel());
    }

    @Override
    public final void read() throws RemoteException {
        transactOneWay(3, newRequestParcel());
    }

    @Override
    public final void write() throws RemoteException {
        transactOneWay(5, newRequestParcel());
    }
}
