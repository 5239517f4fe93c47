/*
 * Binder stub that decodes incoming transactions for the listener descriptor given to the base
 * class and forwards them to onGroundOverlayClicked, which subclasses implement.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzu;
import com.google.android.gms.internal.maps.zzv;

import common.ParcelHelper;

public abstract class GroundOverlayClickCallbackStub extends BaseBinderStub implements GroundOverlayClickCallback {
    public GroundOverlayClickCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        boolean b = true;
        // Only transaction code 1 is handled: it wraps the strong binder via zzu.zzb, checks that
        // no data remains unread, calls the callback and writes a success reply. Other codes
        // return false.
        if (n == 1) {
            final zzv overlay = zzu.zzb(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            this.onGroundOverlayClicked(overlay);
            parcel2.writeNoException();
        }
        else {
            b = false;
        }
        return b;
    }
}
