package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IxsafenElemCountrySelectionBinding extends IInterface {
    void onPoiClicked(IxsafenLoadingViewBinding ixsafenLoadingViewBinding) throws RemoteException;
}
