/*
 * A Runnable that builds and logs one event through the source's host. The event factory receives
 * the origin, the fixed name, the bundle, the value "auto" and the host clock's current time. The
 * resulting event is then logged under the same origin.
 */
package o;

import shared.Checks;

import android.os.Bundle;

final class AllDocumentsRemoteDataSourceImplExternalSyntheticLambda0 implements Runnable {
    final String eventName;
    final SupportedDocumentsLocalDataSource source;
    final Bundle params;
    final String origin;

    AllDocumentsRemoteDataSourceImplExternalSyntheticLambda0(SupportedDocumentsLocalDataSource supportedDocumentsLocalDataSource, String str, String str2, Bundle bundle) {
        this.source = supportedDocumentsLocalDataSource;
        this.origin = str;
        // The event name is always "_err"; the passed name is not used
        this.eventName = "_err";
        this.params = bundle;
    }

    public final void run() {
        SupportedDocumentsLocalDataSource supportedDocumentsLocalDataSource = this.source;
        String str2 = this.origin;
        String str3 = this.eventName;
        Bundle bundle = this.params;
        // The clock is read when run executes, not when the runnable is created.
        FaceDetectionRectRotation event = supportedDocumentsLocalDataSource.host.getEventFactory().createEvent(str2, str3, bundle, "auto", supportedDocumentsLocalDataSource.host.getClock().currentTimeMillis(), false, true);
        supportedDocumentsLocalDataSource.host.logEvent(Checks.checkNotNull(event), str2);
    }
}
