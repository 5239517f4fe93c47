/*
 * Declares the calls that a map circle object answers across a binder, and extends IInterface so
 * each implementation also exposes its IBinder. Every method throws RemoteException, which signals
 * that the call to the other process failed, so callers must handle it on each call.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface CircleDelegate extends IInterface
{
    void clear() throws RemoteException;
    
    int getHashCode() throws RemoteException;
    
    LatLng getCenter() throws RemoteException;
    
    boolean isEqual(final CircleDelegate p0) throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    void remove() throws RemoteException;
    
    void setCenter(final LatLng p0) throws RemoteException;
    
    void setClickable(final boolean p0) throws RemoteException;
    
    /**
     * Fill style and tag travel as IObjectWrapper handles, which wrap an object so it can be
     * passed through the binder interface.
     */
    void setFillStyle(final IObjectWrapper p0) throws RemoteException;
    
    void setFlat(final boolean p0) throws RemoteException;
    
    void setId(final String p0) throws RemoteException;
    
    void setRadius(final float p0) throws RemoteException;
    
    void setRange(final float p0, final float p1) throws RemoteException;
    
    void setScale(final float p0, final float p1) throws RemoteException;
    
    void setTag(final IObjectWrapper p0) throws RemoteException;
    
    void setTitle(final String p0) throws RemoteException;
    
    void setVisible(final boolean p0) throws RemoteException;
    
    void setZIndex(final float p0) throws RemoteException;
    
    void setStrokeWidth(final float p0) throws RemoteException;
}
