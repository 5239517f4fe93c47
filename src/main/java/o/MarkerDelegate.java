/*
 * The client-side interface to a marker that lives in the Google Maps service process: every call
 * is a binder transaction, so any of them can throw RemoteException when the remote side fails or
 * goes away.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/** The remote marker delegate ("com.google.android.gms.maps.model.internal.IMarkerDelegate"). */
public interface MarkerDelegate extends IInterface {
    void clear() throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setTitle(String title) throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isVisible() throws RemoteException;

    /**
     * Identity is decided by the service, because two delegate objects in this process can stand
     * for the same remote marker.
     */
    boolean isSameAs(MarkerDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;

    /**
     * The icon crosses the binder as an IObjectWrapper, the Play services wrapper for passing an
     * object through the remote interface.
     */
    void setIcon(IObjectWrapper icon) throws RemoteException;

    /**
     * As in the Maps API, anchor x and y are fractions of the icon's width and height.
     */
    void setAnchor(float x, float y) throws RemoteException;

    void setFlat(boolean flat) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    void setInfoWindowAnchor(float x, float y) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;
}
