/*
 * Builds a flow-handling object graph and registers one activity lifecycle callbacks object with
 * the application. It keeps that object so unregisterCallbacks can later remove it.
 */
package app;

import android.app.Application;
import android.os.Build;

public final class LifecycleCallbacksRegistrar {
    /**
     * Holds only the latest registration; it is null before registering and after unregistering.
     */
    private Application.ActivityLifecycleCallbacks callbacks;

    /**
     * Every call builds new collaborators, so callbacks registered by separate calls share no
     * state.
     */
    public void registerCallbacks(Application application, CarSummaryModel summaryModel) {
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
        ValidationCodeResender codeResender = new ValidationCodeResender(new ValidationCodeErrorPresenter());
        HealthCheck healthCheck = new HealthCheck(summaryModel);
        FlowManager flowManager = new FlowManager(new BackActionHandler(), new RcaActivityViewModel(), new ConsentSaver(), healthCheck, codeResender);
        TimerHandler timerHandler = new TimerHandler();
        // API 29 and later get a separate callbacks implementation
        if (Build.VERSION.SDK_INT >= 29) {
            activityLifecycleCallbacks = new Api29LifecycleCallbacks(flowManager, timerHandler);
        } else {
            activityLifecycleCallbacks = new LegacyLifecycleCallbacks(flowManager, timerHandler);
        }
        this.callbacks = activityLifecycleCallbacks;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public void unregisterCallbacks(Application application) {
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = this.callbacks;
        // The null check makes the call a no-op when nothing is registered, and clearing the field
        // makes a repeated call a no-op too.
        if (activityLifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            this.callbacks = null;
        }
    }
}
