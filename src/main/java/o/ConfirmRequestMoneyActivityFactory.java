/*
 * Supplies a ConfirmRequestMoneyActivity through the InstanceFactory interface, and get delegates
 * to the instance provideActivity. The static overload asks the P2PMvpModule to build the activity
 * from an Activity and passes the result through NullChecks.checkProvided before returning it.
 */
package o;

import shared.InstanceProvider;

import android.app.Activity;

import ro.fenbeto.p2p.activity.ConfirmRequestMoneyActivity;
import ro.fenbeto.p2p.di.module.P2PMvpModule;

public final class ConfirmRequestMoneyActivityFactory implements InstanceFactory<ConfirmRequestMoneyActivity> {
    private InstanceProvider<Activity> activityProvider;
    private P2PMvpModule module;

    @Override
    public Object get() {
        return provideActivity();
    }

    public ConfirmRequestMoneyActivity provideActivity() {
        P2PMvpModule module = this.module;
        InstanceProvider<Activity> activityProvider = this.activityProvider;
        throw new NullPointerException();
    }

    public static ConfirmRequestMoneyActivity provideActivity(final P2PMvpModule module, final Activity activity) {
        return NullChecks.checkProvided(module.provideConfirmRequestMoneyActivity(activity));
    }
}
