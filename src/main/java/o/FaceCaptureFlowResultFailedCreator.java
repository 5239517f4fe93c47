/*
 * Declares remote calls that hand a FaceCaptureFlowResult callback to a binder peer, attaching,
 * detaching, registering or unregistering it. Some attach forms also take an int and a String, or
 * an AnalyticsEvent.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface FaceCaptureFlowResultFailedCreator extends IInterface {
    void attach(int code, String str, FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException;

    void attach(AnalyticsEvent analyticsEvent, FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException;

    void attach(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException;

    void detach(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException;

    void register(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException;

    void unregister(FaceCaptureFlowResult faceCaptureFlowResult) throws RemoteException;
}
