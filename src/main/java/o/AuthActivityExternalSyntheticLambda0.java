/*
 * Binder interface with one remote call that creates a barcode detector from a wrapped object and
 * a config.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AuthActivityExternalSyntheticLambda0 extends IInterface
{
    saveAuthInfo newBarcodeDetector(final IObjectWrapper objectWrapper, final initRealtimePreview config) throws RemoteException;
}
