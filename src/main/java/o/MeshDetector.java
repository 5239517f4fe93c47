/*
 * Declares a binder interface with a single detect call that takes a wrapped object and parameters
 * and may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeshDetector extends IInterface {
    MotionHostFragmentspecialinlinedviewModelsdefault3 detect(IObjectWrapper wrapper, getFileData params)
            throws RemoteException;
}
