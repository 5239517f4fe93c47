/*
 * Dependency provider for EnterInstantPaymentDetailsActivity. The static provideActivity asks the
 * MVP module to map an Activity to that type and passes the result through checkNotNull. get()
 * delegates to the instance read(), which reads the module and activity-source fields.
 */
package o;

import shared.DependencyProvider;
import shared.InstanceSource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.instantpayment.di.module.InstantPaymentMvpModule;
import ro.fenbeto.instantpayment.ui.EnterInstantPaymentDetailsActivity;

public final class SkeinEngine implements DependencyProvider<EnterInstantPaymentDetailsActivity> {
    private InstantPaymentMvpModule module;
    private InstanceSource<Activity> activitySource;

    @Override
    public Object get() {
        return read();
    }

    public static EnterInstantPaymentDetailsActivity provideActivity(InstantPaymentMvpModule instantPaymentMvpModule, Activity activity) {
        return ProvisionChecks.checkNotNull(instantPaymentMvpModule.read(activity));
    }

    public EnterInstantPaymentDetailsActivity read() {
        InstantPaymentMvpModule module = this.module;
        InstanceSource<Activity> activitySource = this.activitySource;
        // The fields are never assigned, so no instance can be provided here.
        throw new NullPointerException();
    }
}
