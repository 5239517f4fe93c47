package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the IUiSettingsDelegate binder interface. Each method writes exactly one boolean and
 * sends it one-way under its own fixed transaction code.
 */
public final class OnfidoFragmentMessageBinding extends BaseProxy implements OnfidoActivityCaptureRefactoredBinding {
    OnfidoFragmentMessageBinding(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    /**
     * Codes do not follow method order: this one is 2 and the next is 1. Each method must keep the
     * code the remote stub expects, or the flag reaches the wrong setting.
     */
    @Override
    public final void ActivityViewModelLazyKt(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(2, newRequestParcel);
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels1(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(1, newRequestParcel);
    }

    @Override
    public final void ActivityViewModelLazyKtviewModels2(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        // Codes such as 20, 16 and 18 are not contiguous with 1 to 7. Only the numeric value
        // matters, so renumbering breaks the call.
        transactOneWay(20, newRequestParcel);
    }

    @Override
    public final void IconCompatParcelizer(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(16, newRequestParcel);
    }

    @Override
    public final void RemoteActionCompatParcelizer(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(18, newRequestParcel);
    }

    @Override
    public final void invoke(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(6, newRequestParcel);
    }

    @Override
    public final void read(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(7, newRequestParcel);
    }

    @Override
    public final void viewModels(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(4, newRequestParcel);
    }

    @Override
    public final void viewModelsdefault(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(5, newRequestParcel);
    }

    @Override
    public final void write(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        MapParcelUtils.writeBoolean(newRequestParcel, z);
        transactOneWay(3, newRequestParcel);
    }
}
