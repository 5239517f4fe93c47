/*
 * Routes incoming binder calls for the marker-drag listener descriptor to three abstract
 * callbacks. Codes 1, 2 and 3 each read one strong binder, convert it with zzag.zzb, check the
 * parcel, then call start, getHeapStatsCallback or stop respectively.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;

import common.ParcelHelper;

public abstract class OnfidoSydeVioViewLayoutBinding extends BaseBinderStub implements OnfidoConfirmationStepButtonsVerticalBinding {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            zzah marker = zzag.zzb(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            start(marker);
        } else if (code == 2) {
            zzah marker2 = zzag.zzb(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            getHeapStatsCallback(marker2);
        } else if (code != 3) {
            return false;
        } else {
            zzah marker3 = zzag.zzb(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            stop(marker3);
        }
        // Reached only for codes 1 to 3.
        reply.writeNoException();
        return true;
    }

    public OnfidoSydeVioViewLayoutBinding() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }
}
