/*
 * Binder interface with one remote call, onPoiClicked, that takes an OnfidoLoadingViewBinding.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnfidoElemCountrySelectionBinding extends IInterface {
    void onPoiClicked(OnfidoLoadingViewBinding onfidoLoadingViewBinding) throws RemoteException;
}
