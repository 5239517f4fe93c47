/*
 * Remote service contract built on IInterface. Every method returns void and declares
 * RemoteException, so a caller who needs an answer passes a BundleListener or a ListenerCallback
 * and gets the result through it. Arguments are object wrappers, bundles, strings, a map and long
 * or boolean values, and the long values carry no meaning visible here. Many calls share the
 * overloaded names read and write and differ only in their parameter types.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface RemoteEventService extends IInterface {
    void reportObjects(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException;

    void attachObject(IObjectWrapper iObjectWrapper, long j) throws RemoteException;

    /**
     * The answer comes through the listener, not a return value, so BundleFuture-style waiting is
     * needed for a result.
     */
    void requestForObject(IObjectWrapper iObjectWrapper, BundleListener bundleListener, long j) throws RemoteException;

    void submitName(String str, long j) throws RemoteException;

    void requestValue(BundleListener bundleListener) throws RemoteException;

    void setDuration(long j) throws RemoteException;

    void detachObject(IObjectWrapper iObjectWrapper, long j) throws RemoteException;

    void clearName(String str, long j) throws RemoteException;

    void putObjectProperty(String str, String str2, IObjectWrapper iObjectWrapper, boolean z, long j) throws RemoteException;

    void requestProperties(String str, String str2, boolean z, BundleListener bundleListener) throws RemoteException;

    void requestState(BundleListener bundleListener) throws RemoteException;

    void detachCallback(ListenerCallback listenerCallback) throws RemoteException;

    void applyParams(ConsentParams consentParams) throws RemoteException;

    void setInterval(long j) throws RemoteException;

    void refreshObject(IObjectWrapper iObjectWrapper, long j) throws RemoteException;

    void setupWithObject(IObjectWrapper iObjectWrapper, ServiceParams serviceParams, long j) throws RemoteException;

    /**
     * A raw Map, so the compiler checks no key or value types.
     */
    void applyMap(Map map) throws RemoteException;

    void requestStatus(BundleListener bundleListener) throws RemoteException;

    void sendBundle(String str, String str2, Bundle bundle) throws RemoteException;

    void sendBundleWithFlags(String str, String str2, Bundle bundle, boolean z, boolean z2, long j) throws RemoteException;

    void sendBundleForResult(String str, String str2, Bundle bundle, BundleListener bundleListener, long j) throws RemoteException;

    void attachObjectBundle(IObjectWrapper iObjectWrapper, Bundle bundle, long j) throws RemoteException;

    void requestWithBundle(Bundle bundle, BundleListener bundleListener, long j) throws RemoteException;

    void putBundle(Bundle bundle, long j) throws RemoteException;

    void mergeBundle(Bundle bundle, long j) throws RemoteException;

    void replaceBundle(Bundle bundle, long j) throws RemoteException;

    void applyBundle(Bundle bundle) throws RemoteException;

    void invoke(BundleListener bundleListener) throws RemoteException;

    /**
     * read(String, long) and read(IObjectWrapper, long) are unrelated types, so a bare null first
     * argument is ambiguous and needs a cast.
     */
    void read(long j) throws RemoteException;

    void read(IObjectWrapper iObjectWrapper, long j) throws RemoteException;

    void read(String str, long j) throws RemoteException;

    void read(BundleListener bundleListener) throws RemoteException;

    void read(ListenerCallback listenerCallback) throws RemoteException;

    void read(boolean z) throws RemoteException;

    void read(boolean z, long j) throws RemoteException;

    void requestData(BundleListener bundleListener) throws RemoteException;

    /**
     * The write overloads resolve by argument types just like the read overloads.
     */
    void write(long j) throws RemoteException;

    void write(IObjectWrapper iObjectWrapper, long j) throws RemoteException;

    void write(IObjectWrapper iObjectWrapper, String str, String str2, long j) throws RemoteException;

    void write(String str, String str2, BundleListener bundleListener) throws RemoteException;

    void write(String str, BundleListener bundleListener) throws RemoteException;

    void write(BundleListener bundleListener) throws RemoteException;

    void write(BundleListener bundleListener, int i) throws RemoteException;

    void write(ListenerCallback listenerCallback) throws RemoteException;
}
