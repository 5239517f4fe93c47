package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class IxsafenDocumentSelectionButtonBinding extends BaseBinderStub implements IxsafenConfirmationStepButtonsHorizontalBinding {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            boolean onRowReadFlags = getOnRowReadFlags();
            reply.writeNoException();
            BooleanParcel.writeBoolean(reply, onRowReadFlags);
        } else {
            return false;
        }
        return true;
    }

    public IxsafenDocumentSelectionButtonBinding() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }
}
