/*
 * Forwards Android activity lifecycle callbacks to a LifecycleStageListener, first passing each
 * activity through the ComponentProvider. Create, start and resume each report a stage. Resume
 * then also reports completion, while stop and destroy report completion only. Pause and
 * save-instance-state report nothing. The framework only calls these methods once the object is
 * registered with the Application.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import o.LifecycleStage;
import o.LifecycleStageListener;

@Deprecated
public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    private final LifecycleStageListener dispatcher;
    private final ComponentProvider<Activity> activityProvider;

    public ActivityLifecycleForwarder(LifecycleStageListener dispatcher, ComponentProvider<Activity> activityProvider) {
        this.dispatcher = dispatcher;
        this.activityProvider = activityProvider;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.dispatcher.onStage(this.activityProvider.provide(activity), LifecycleStage.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.dispatcher.onStage(this.activityProvider.provide(activity), LifecycleStage.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.dispatcher.onStage(this.activityProvider.provide(activity), LifecycleStage.ON_RESUME);
        // Completion follows directly after ON_RESUME, so a resumed activity ends its stage
        // sequence at once; the provider is called a second time here instead of reusing the first
        // result.
        this.dispatcher.onStageCompleted(this.activityProvider.provide(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Pausing is not reported, so the listener never sees a stage between resume and stop.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.dispatcher.onStageCompleted(this.activityProvider.provide(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.dispatcher.onStageCompleted(this.activityProvider.provide(activity));
    }
}
