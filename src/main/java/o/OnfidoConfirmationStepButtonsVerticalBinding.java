/*
 * Binder interface declaring three remote calls that each take a zzah. Any of them may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzah;

public interface OnfidoConfirmationStepButtonsVerticalBinding extends IInterface {
    void getHeapStatsCallback(zzah marker) throws RemoteException;

    void start(zzah marker) throws RemoteException;

    void stop(zzah marker) throws RemoteException;
}
