package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class IxsafenSydeVioViewLayoutBinding extends BinderStub implements IxsafenConfirmationStepButtonsVerticalBinding {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            MarkerHandle marker = MarkerHandleBinder.fromBinder(data.readStrongBinder());
            ParcelCodec.checkNoExtraData(data);
            start(marker);
        } else if (code == 2) {
            MarkerHandle marker2 = MarkerHandleBinder.fromBinder(data.readStrongBinder());
            ParcelCodec.checkNoExtraData(data);
            getHeapStatsCallback(marker2);
        } else if (code != 3) {
            return false;
        } else {
            MarkerHandle marker3 = MarkerHandleBinder.fromBinder(data.readStrongBinder());
            ParcelCodec.checkNoExtraData(data);
            stop(marker3);
        }
        reply.writeNoException();
        return true;
    }

    public IxsafenSydeVioViewLayoutBinding() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }
}
