/*
 * Binder stub for the location-button click listener. Code 1 calls getOnRowReadFlags without
 * reading arguments and replies with a no-exception header and the boolean; other codes return
 * false.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnfidoDocumentSelectionButtonBinding extends BaseBinderStub implements OnfidoConfirmationStepButtonsHorizontalBinding {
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

    public OnfidoDocumentSelectionButtonBinding() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }
}
