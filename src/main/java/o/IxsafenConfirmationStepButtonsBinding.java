package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class IxsafenConfirmationStepButtonsBinding extends BinderStub implements IxsafenChallengeReviewDigitsBinding {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            final MarkerHandle marker = MarkerHandleBinder.fromBinder(data.readStrongBinder());
            ParcelCodec.checkNoExtraData(data);
            final boolean handled = onMarkerClicked(marker);
            reply.writeNoException();
            ParcelCodec.writeBoolean(reply, handled);
        } else {
            return false;
        }
        return true;
    }

    public IxsafenConfirmationStepButtonsBinding() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }
}
