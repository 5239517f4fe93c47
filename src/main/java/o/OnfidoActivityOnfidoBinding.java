/*
 * A Binder interface for a map-style view. It creates the view and a street view from wrapped
 * objects and bundles, forwards start, resume, pause, stop, low-memory and state-restore calls,
 * and asks for the map through a callback. Every method is declared to throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OnfidoActivityOnfidoBinding extends IInterface {
	void onPause() throws RemoteException;

	void onResume() throws RemoteException;

	void onStart() throws RemoteException;

	void getMapAsync(OnfidoFragmentFaceConfirmationBinding callback) throws RemoteException;

	void onStop() throws RemoteException;

	void onCreateState(Bundle bundle) throws RemoteException;

	IObjectWrapper createView(IObjectWrapper first, IObjectWrapper second, Bundle bundle) throws RemoteException;

	void createStreetView(IObjectWrapper wrapper, com.google.android.gms.maps.StreetViewPanoramaOptions options, Bundle bundle) throws RemoteException;

	void onRestoreState(Bundle bundle) throws RemoteException;

	void read() throws RemoteException;

	void onLowMemory() throws RemoteException;

	void write() throws RemoteException;
}
