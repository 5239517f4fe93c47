/*
 * Declares the calls of a remote marker delegate as an IInterface, so every method can throw
 * RemoteException when the binder call fails. Callers pass booleans, strings, floats, a LatLng or
 * IObjectWrapper handles, and get back a LatLng, a boolean or an int. Several methods share a name
 * and differ only in their parameter types, so the argument types decide which call is made.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/** The remote marker delegate (com.google.android.gms.maps.model.internal.IMarkerDelegate). */
public interface floatValue extends IInterface {
    void ActivityViewModelLazyKt(boolean z) throws RemoteException;

    void write(String str) throws RemoteException;

    void read(float f, float f2) throws RemoteException;

    void read() throws RemoteException;

    void ActivityViewModelLazyKt(String str) throws RemoteException;

    void IconCompatParcelizer(LatLng latLng) throws RemoteException;

    LatLng ActivityViewModelLazyKt() throws RemoteException;

    void RemoteActionCompatParcelizer(boolean z) throws RemoteException;

    void write() throws RemoteException;

    void ActivityViewModelLazyKt(float f) throws RemoteException;

    void write(float f) throws RemoteException;

    void IconCompatParcelizer(float f) throws RemoteException;

    void write(float f, float f2) throws RemoteException;

    boolean IconCompatParcelizer(floatValue floatvalue) throws RemoteException;

    boolean IconCompatParcelizer() throws RemoteException;

    void write(IObjectWrapper iObjectWrapper) throws RemoteException;

    void write(boolean z) throws RemoteException;

    void RemoteActionCompatParcelizer(IObjectWrapper iObjectWrapper) throws RemoteException;

    int RemoteActionCompatParcelizer() throws RemoteException;
}
