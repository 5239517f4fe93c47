/*
 * Binder callback interface whose methods report a binder with a bundle, a plain result bundle, or
 * a binder with CallbackExtras, each tagged by an int.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface SimpleBottomSheetModelCreator extends IInterface {
    void onBinderReady(int i, IBinder iBinder, Bundle bundle) throws RemoteException;

    void onResult(int i, Bundle bundle) throws RemoteException;

    void onBinderReadyWithExtras(int i, IBinder iBinder, CallbackExtras extras) throws RemoteException;
}
