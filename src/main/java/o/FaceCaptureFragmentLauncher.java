/*
 * Client for a bound Google Play services API: it passes the constant 79, the settings and both
 * listeners to the base ServiceClient. It supplies the bind action, the interface descriptor, the
 * version threshold and the feature list. It also turns the binder it receives into a service
 * interface.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class FaceCaptureFragmentLauncher extends ServiceClient {
    public FaceCaptureFragmentLauncher(Context context, Looper looper, ServiceConnectionListeners.ConnectionListener connectionCallbacks, ServiceConnectionListeners.FailureListener connectionFailedListener, ServiceClientSettings clientSettings) {
        super(context, looper, 79, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final Bundle createGetServiceParams() {
        // No extra parameters go with the get-service request; each call returns a fresh, empty
        // Bundle.
        return new Bundle();
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return ApplicantInfo.features;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        FaceCaptureFlowResultFailedCreator service;
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            service = null;
        } else {
            // When the binder lives in the same process, queryLocalInterface returns the local
            // implementation; otherwise a ServiceBinderProxy wraps the remote binder. The
            // descriptor string must match getServiceDescriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.tapandpay.internal.ITapAndPayService");
            if (queryLocalInterface instanceof FaceCaptureFlowResultFailedCreator) {
                service = (FaceCaptureFlowResultFailedCreator) queryLocalInterface;
            } else {
                service = new ServiceBinderProxy(iBinder);
            }
        }
        return service;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.tapandpay.service.BIND";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.tapandpay.internal.ITapAndPayService";
    }

    @Override
    public final int getMinApkVersion() {
        // Version threshold reported to the base class, 12800000.
        return 12800000;
    }
}
