/*
 * Binder stub for the marker-click listener. For code 1 it reads a marker binder, checks that no
 * data is left, calls onMarkerClicked, then writes a no-exception header followed by the boolean
 * result.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnfidoConfirmationStepButtonsBinding extends BinderStub implements OnfidoChallengeReviewDigitsBinding {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            final MarkerHandle marker = MarkerHandleBinder.fromBinder(data.readStrongBinder());
            ParcelCodec.checkNoExtraData(data);
            final boolean handled = onMarkerClicked(marker);
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, handled);
        } else {
            // Unknown codes leave the reply untouched.
            return false;
        }
        return true;
    }

    public OnfidoConfirmationStepButtonsBinding() {
        // This descriptor must equal the one the remote caller uses.
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }
}
