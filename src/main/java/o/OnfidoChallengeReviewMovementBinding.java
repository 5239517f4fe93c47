package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub that receives the map-ready callback over binder and forwards it to onReady.
 */
public abstract class OnfidoChallengeReviewMovementBinding extends BinderStub
        implements OnfidoCircularImageviewBinding {

    /**
     * Associates the binder stub with the descriptor of the interface it implements.
     */
    public OnfidoChallengeReviewMovementBinding() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    /**
     * Handles transaction code 1 by reading the map delegate binder and passing it to onReady.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Only code 1 is handled. Returning false reports any other code as not handled.
        if (code == 1) {
            PoAFlowResultSuccess p1;
            IBinder asBinder = in.readStrongBinder();
            if (asBinder == null) {
                p1 = null;
            } else {
                // An object in the same process is used directly. Otherwise the binder is wrapped
                // in a proxy.
                IInterface iInterface =
                        asBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                p1 = iInterface instanceof PoAFlowResultSuccess
                            ? (PoAFlowResultSuccess) iInterface
                            : new OnfidoFragmentNfcDeviceNotSupportedBinding(asBinder);
            }
            MapParcelUtils.finishReading(in);
            onReady(p1);
            // The reply is written only after onReady returns normally.
            out.writeNoException();
            return true;
        }
        return false;
    }
}
