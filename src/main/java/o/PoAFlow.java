/*
 * Remote IInterface contract for a flow. It carries lifecycle calls (create, start, resume, pause,
 * stop), state restore from a Bundle, and creation of map or general views from IObjectWrapper
 * arguments. Every method can fail with RemoteException when the other process cannot be reached.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface PoAFlow extends IInterface {
    void onStartFlow() throws RemoteException;

    void onResumeFlow() throws RemoteException;

    void onPauseFlow() throws RemoteException;

    void onStopFlow() throws RemoteException;

    /**
     * Takes the map configuration as GoogleMapOptions together with a Bundle of saved state.
     */
    void createMapFlowView(IObjectWrapper iObjectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void invoke() throws RemoteException;

    void onCreateFlow(Bundle bundle) throws RemoteException;

    void read() throws RemoteException;

    void restoreFlowState(Bundle bundle) throws RemoteException;

    void write() throws RemoteException;

    void write(OnfidoCircularImageviewBinding onfidoCircularImageviewBinding) throws RemoteException;

    IObjectWrapper createFlowView(IObjectWrapper iObjectWrapper, IObjectWrapper otherWrapper, Bundle bundle) throws RemoteException;
}
