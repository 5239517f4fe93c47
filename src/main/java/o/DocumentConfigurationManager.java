/*
 * Runnable that pushes the current screen to a bound service. It takes the service handle from the
 * companion and sends either the screen details held by the lambda or an empty screen. It then
 * lets the companion run its follow-up step. A missing handle or a RemoteException only logs an
 * error, and nothing is retried.
 */
package o;

import android.os.RemoteException;

final class DocumentConfigurationManager implements Runnable {
    final DocumentConfigurationManagerCompanion companion;
    final RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 lambda;

    DocumentConfigurationManager(DocumentConfigurationManagerCompanion documentConfigurationManagerCompanion, RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 rectangleDetectorGoogleprocess2ExternalSyntheticLambda1) {
        this.companion = documentConfigurationManagerCompanion;
        this.lambda = rectangleDetectorGoogleprocess2ExternalSyntheticLambda1;
    }

    @Override public final void run() {
        // A null handle means no service is available, so the run logs and ends before touching
        // the lambda.
        MRZDetectorGoogle_FactoryInstanceHolder obtainAppMeasurement = DocumentConfigurationManagerCompanion.access$4000(this.companion);
        if (obtainAppMeasurement == null) {
            this.companion.host.getLogger().error().log("Failed to send current screen to service");
            return;
        }
        try {
            RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 bundle = this.lambda;
            // A null lambda stands for "no screen": the service still gets a call, with id 0, null
            // name and class, and the app package name.
            if (bundle == null) {
                obtainAppMeasurement.setCurrentScreen(0L, null, null, this.companion.host.getContext().getPackageName());
            } else {
                obtainAppMeasurement.setCurrentScreen(bundle.screenInstanceId, bundle.screenName, bundle.screenClass, this.companion.host.getContext().getPackageName());
            }
            // Reached only when setCurrentScreen returned normally; a RemoteException skips this
            // follow-up.
            DocumentConfigurationManagerCompanion.access$3800(this.companion);
        } catch (RemoteException e) {
            this.companion.host.getLogger().error().log("Failed to send current screen to the service", e);
        }
    }
}
