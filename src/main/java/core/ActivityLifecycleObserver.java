/*
 * On each resume, the activity goes to the extractor for its class name and to the reader for its
 * display metrics, and each result is passed straight to its own listener. Nothing is stored
 * between calls, so what is kept is up to the listeners.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Each time an activity is resumed, tells the name listener its name and the metrics listener its
 * screen metrics. The other lifecycle events are not reported.
 */
public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private final ActivityNameExtractor nameExtractor;
    private final ActivityNameListener nameListener;
    private final ActivityMetricsReader metricsReader;
    private final ActivityMetricsListener metricsListener;

    /**
     * None of the four collaborators is checked here; a null one throws only at the first resume.
     */
    public ActivityLifecycleObserver(ActivityNameExtractor nameExtractor, ActivityNameListener nameListener,
            ActivityMetricsReader metricsReader, ActivityMetricsListener metricsListener) {
        this.nameExtractor = nameExtractor;
        this.nameListener = nameListener;
        this.metricsReader = metricsReader;
        this.metricsListener = metricsListener;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The name is sent before the metrics, so if the name listener throws, no metrics are sent
        // for this resume.
        nameListener.onActivityName(nameExtractor.extractName(activity));
        metricsListener.onActivityMetrics(metricsReader.read(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
