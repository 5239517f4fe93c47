/*
 * Runs the work for one move of the app into the background, using the tracker, event time and
 * elapsed time carried by the BackgroundTransition given at construction. It prepares the
 * tracker's manager first, then logs the change, sets the background flag and may update
 * engagement before logging an "auto" event.
 */
package o;

import android.os.Bundle;

public final class GenericDocumentCompanion implements Runnable {
    public final BackgroundTransition transition;

    @Override
    public final void run() {
        BackgroundTransition transition = this.transition;
        ActivityLifecycleTracker tracker = transition.tracker;
        long eventTime = transition.eventTime;
        long elapsedTime = transition.elapsedTime;
        tracker.manager.prepare();
        tracker.manager.services.logger().channel().write("Application going to the background");
        tracker.manager.services.settings().backgroundFlag.set(true);
        Bundle bundle = new Bundle();
        // The engagement update and record happen only when the config's feature check returns
        // false, and both receive the same elapsedTime.
        if (!tracker.manager.services.config().isFeatureEnabled()) {
            tracker.manager.engagement.update(elapsedTime);
            tracker.manager.engagement.record(false, false, elapsedTime);
        }
        // Nothing is put into the bundle, so the event carries no parameters; it is stamped with
        // the transition's eventTime rather than elapsedTime.
        tracker.manager.services.events().logEvent("auto", "", eventTime, bundle);
    }

    public GenericDocumentCompanion(BackgroundTransition transition) {
        this.transition = transition;
    }
}
