/*
 * Provides an AcceptRequestMoneyActivity through the InstanceProvider contract, where get() hands
 * back whatever provideInstance() produces. The static helper needs no instance state: it asks the
 * given P2PMvpModule for the activity and passes the result through
 * ProvisionChecks.requireNonNull.
 */
package common;

import android.app.Activity;

import ro.fenbeto.p2p.activity.AcceptRequestMoneyActivity;
import ro.fenbeto.p2p.di.module.P2PMvpModule;

public final class AcceptRequestMoneyActivityProvider implements InstanceProvider<AcceptRequestMoneyActivity> {
  private P2PMvpModule module;

  private DependencySource<Activity> activityProvider;

  @Override
  public Object get() {
    return provideInstance();
  }

  public AcceptRequestMoneyActivity provideInstance() {
    P2PMvpModule module = this.module;
    DependencySource<Activity> provider = activityProvider;
    // Neither field is ever assigned, so this always fails
    throw new NullPointerException();
  }

  public static AcceptRequestMoneyActivity provideAcceptRequestMoneyActivity(P2PMvpModule instance,
      Activity activity) {
    return ProvisionChecks.requireNonNull(instance.provideAcceptRequestMoneyActivity(activity));
  }
}
