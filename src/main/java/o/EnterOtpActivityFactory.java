/*
 * Supplies EnterOtpActivity instances from an EnrollmentMvpModule. get delegates to the instance
 * method, and the static provide asks the module for an activity-bound instance and passes it
 * through ProvisionChecks.checkProvided.
 */
package o;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.enrollment.di.module.EnrollmentMvpModule;
import ro.fenbeto.enrollment.ui.activity.EnterOtpActivity;

public final class EnterOtpActivityFactory implements ObjectFactory<EnterOtpActivity> {
    private ObjectProvider<Activity> activityProvider;
    private EnrollmentMvpModule module;

    @Override
    public Object get() {
        return provideEnterOtpActivity();
    }

    public EnterOtpActivity provideEnterOtpActivity() {
        EnrollmentMvpModule module = this.module;
        ObjectProvider<Activity> activityProvider = this.activityProvider;
        throw new NullPointerException();
    }

    public static EnterOtpActivity provide(EnrollmentMvpModule instance, Activity activity) {
        // instance must be non-null or this throws NullPointerException; the checked value is
        // returned unchanged.
        return ProvisionChecks.checkProvided(instance.provideEnterOtpActivity(activity));
    }
}
