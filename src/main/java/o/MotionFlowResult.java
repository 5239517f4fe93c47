/*
 * Turns a Google Maps CameraPosition into a MotionFlowResultFailedCreator that wraps the object
 * built by a shared, statically held NfcFlowResultFailedCreator. initialize must run before
 * newCameraPosition, because the factory lookup checks the static field.
 */
package o;

import shared.Checks;

import android.os.RemoteException;

public final class MotionFlowResult {
    /**
     * Shared by every caller; set only by initialize.
     */
    private static NfcFlowResultFailedCreator cameraUpdateFactory;

    private static NfcFlowResultFailedCreator getCameraUpdateFactory() {
        return Checks.checkNotNull(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
    }

    public static void initialize(NfcFlowResultFailedCreator nfcFlowResultFailedCreator) {
        cameraUpdateFactory = Checks.checkNotNull(nfcFlowResultFailedCreator);
    }

    public static MotionFlowResultFailedCreator newCameraPosition(com.google.android.gms.maps.model.CameraPosition cameraPosition) {
        Checks.checkNotNull(cameraPosition, "cameraPosition must not be null");
        try {
            // The factory call can raise RemoteException, which is rethrown unchecked as
            // RuntimeRemoteException.
            return new MotionFlowResultFailedCreator(getCameraUpdateFactory().wrap(cameraPosition));
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }
}
