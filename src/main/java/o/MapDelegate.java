/*
 * Binder IInterface for a remote delegate that reports support and capabilities, and fetches or
 * stores a DelegateResult for a PagoFont. Any call may throw RemoteException.
 */
package o;

import app.pago.ui.config.models.PagoFont;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapDelegate extends IInterface {
    boolean isSupported() throws RemoteException;

    boolean hasCapability(CapabilityOption capabilityOption, IObjectWrapper styleMapWrapper) throws RemoteException;

    DelegateResult fetch(PagoFont pagoFontObj) throws RemoteException;

    DelegateResult store(PagoFont pagoFontObj) throws RemoteException;
}
