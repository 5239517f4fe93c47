/*
 * Supplies a PickSingleContactPersonActivity for dependency injection through the InstanceFactory
 * interface, with a static helper that builds one from a module and an Activity.
 */
package app;

import android.app.Activity;

import ro.fenbeto.commons.di.module.CommonsMvpModule;
import ro.fenbeto.commons.ui.activity.PickSingleContactPersonActivity;

public final class PickSingleContactPersonActivityProvider implements InstanceFactory<PickSingleContactPersonActivity> {
    private CommonsMvpModule module;
    private ValueSource<Activity> activitySource;

    public PickSingleContactPersonActivity provideInstance() {
        CommonsMvpModule commonsMvpModule = this.module;
        ValueSource<Activity> activityValueSource = this.activitySource;
        throw new NullPointerException();
    }

    /**
     * Asks the module to build the activity for the given Activity, then passes the result through
     * ProvisionChecks.checkProvided before returning it.
     */
    public static PickSingleContactPersonActivity provide(CommonsMvpModule commonsMvpModule, Activity activity) {
        return ProvisionChecks.checkProvided(commonsMvpModule.providePickSingleContactPersonActivity(activity));
    }

    /**
     * Meets the factory contract by delegating to provideInstance.
     */
    @Override
    public Object get() {
        return provideInstance();
    }
}
