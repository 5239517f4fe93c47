/*
 * Coordinates activity lifecycle timing through three helpers, a ResumeTracker, a
 * SupportedDocumentMapper and an ActivityTimeTracker, each built with a reference back to this
 * object, plus a lazily created main-looper Handler. onActivityResumed logs the resume time and
 * forwards it to the mapper only when a config feature or a stored preference flag is set. It then
 * notifies the time tracker and lets the resume tracker record the clock's current time if the
 * services are active. PauseTask runs the matching pause steps on the same fields.
 */
package o;

import com.onfido.android.sdk.capture.document.supported.data.SupportedDocumentMapper;

import android.os.Handler;
import android.os.Looper;

public final class LifecycleTimer extends ComponentBase {
    protected final ResumeTracker resumeTracker;
    protected final SupportedDocumentMapper supportedMapper;
    private Handler mainHandler;
    protected final ActivityTimeTracker documentTitle;

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    LifecycleTimer(ServiceHub configurationAdapter) {
        super(configurationAdapter);
        this.resumeTracker = new ResumeTracker(this);
        this.supportedMapper = new SupportedDocumentMapper(this);
        this.documentTitle = new ActivityTimeTracker(this);
    }

    // Creates the main-thread handler on first use.
    final void ensureHandler() {
        checkState();
        if (this.mainHandler == null) {
            this.mainHandler = new MainHandler(Looper.getMainLooper());
        }
    }

    static void onActivityResumed(LifecycleTimer timer, long time) {
        timer.checkState();
        timer.ensureHandler();
        timer.services.getLogger().verbose().log("Activity resumed, time", Long.valueOf(time));
        if (timer.services.getConfig().isFeatureEnabled()
                || timer.services.getPreferences().trackingFlag.get()) {
            timer.supportedMapper.onResume(time);
        }
        timer.documentTitle.onResume();
        ResumeTracker tracker = timer.resumeTracker;
        // The state check runs through the tracker's own back-reference, which is the same timer
        // passed in here.
        tracker.timer.checkState();
        if (tracker.timer.services.isActive()) {
            tracker.track(tracker.timer.services.getClock().now(), false);
        }
    }

    /**
     * Returns the field without creating it, so the result is null until ensureHandler has run
     * once.
     */
    static Handler getHandler(LifecycleTimer timer) {
        return timer.mainHandler;
    }
}
