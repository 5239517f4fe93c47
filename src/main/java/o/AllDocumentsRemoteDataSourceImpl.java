/*
 * A Callable that yields the app instance id for one app's metadata, or null. It returns the id
 * only when two ANALYTICS_STORAGE checks pass: one on the result the service gives for the app id,
 * and one on the consent parsed from the metadata. If either check fails, it logs a debug message
 * and returns null.
 */
package o;

import shared.Checks;

import java.util.concurrent.Callable;

final class AllDocumentsRemoteDataSourceImpl implements Callable {
    final AppMetadata metadata;
    final AnalyticsService service;

    AllDocumentsRemoteDataSourceImpl(AnalyticsService analyticsService, AppMetadata appMetadata) {
        this.service = analyticsService;
        this.metadata = appMetadata;
    }

    @Override
    public final Object call() throws Exception {
        AnalyticsService analyticsService = this.service;
        // Indirect calls; the numeric arguments select the target
        FaceDetectionRect faceDetectionRect = (FaceDetectionRect) AnalyticsService.dispatchCall(new Object[]{analyticsService, (String) Checks.checkNotNull((Object) this.metadata.appId)}, -1325500570, 1325500573, System.identityHashCode(analyticsService));
        if (((Boolean) FaceDetectionRect.dispatchQuery(new Object[]{faceDetectionRect, ConsentType.ANALYTICS_STORAGE}, 156440299, -156440298, System.identityHashCode(faceDetectionRect))).booleanValue()) {
            // The service's result is checked first, so the metadata's consent is parsed only when
            // that check passes.
            FaceDetectionRect parsed = FaceDetectionRect.parse(this.metadata.consent);
            if (((Boolean) FaceDetectionRect.dispatchQuery(new Object[]{parsed, ConsentType.ANALYTICS_STORAGE}, 156440299, -156440298, System.identityHashCode(parsed))).booleanValue()) {
                return this.service.loadAppInfo(this.metadata).getAppInstanceId();
            }
        }
        this.service.getLogger().debug().log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
