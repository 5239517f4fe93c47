/*
 * Forwards each activity's lifecycle to a stage listener, using the resolver to turn the activity
 * into the listener's target. Pre-create, pre-start and pre-resume report which stage is about to
 * begin. Post-resume, stop and destroy only report that a stage finished. All other callbacks do
 * nothing.
 */
package o;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {
    private final LifecycleStageListener listener;
    private final LifecycleTargetResolver<Activity> resolver;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    public ActivityLifecycleTracker(LifecycleStageListener listener, LifecycleTargetResolver<Activity> resolver) {
        this.listener = listener;
        this.resolver = resolver;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // Pre callbacks run before the activity's own onCreate, onStart and onResume, so the
        // listener sees each stage before the activity's code runs.
        this.listener.onStage(this.resolver.resolve(activity), LifecycleStage.ON_CREATE);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        this.listener.onStage(this.resolver.resolve(activity), LifecycleStage.ON_START);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        this.listener.onStage(this.resolver.resolve(activity), LifecycleStage.ON_RESUME);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // Post-resume closes the ON_RESUME stage. Completion calls carry only the resolved target,
        // not a stage.
        this.listener.onStageCompleted(this.resolver.resolve(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stop and destroy only report completion, because LifecycleStage has no stop or destroy
        // value.
        this.listener.onStageCompleted(this.resolver.resolve(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.listener.onStageCompleted(this.resolver.resolve(activity));
    }
}
