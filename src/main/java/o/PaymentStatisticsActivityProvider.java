/*
 * Supplies a PaymentStatisticsActivity as a BindingFactory. get() defers to createActivity(),
 * while the static providePaymentStatisticsActivity obtains that activity from an
 * EnrollmentMvpModule for a given Activity.
 */
package o;

import shared.BindingFactory;
import shared.InstanceSource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.enrollment.di.module.EnrollmentMvpModule;
import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsActivity;

public final class PaymentStatisticsActivityProvider implements BindingFactory<PaymentStatisticsActivity> {
  private EnrollmentMvpModule enrollmentMvpModule;

  private InstanceSource<Activity> timer;

  public PaymentStatisticsActivity createActivity() {
    EnrollmentMvpModule module = enrollmentMvpModule;
    InstanceSource<Activity> source = timer;
    throw new NullPointerException();
  }

  /**
   * Works without a provider instance; the module's result passes through
   * ProvisionChecks.checkProvided before it reaches the caller.
   */
  public static PaymentStatisticsActivity providePaymentStatisticsActivity(
      EnrollmentMvpModule instance, Activity activity) {
    return ProvisionChecks.checkProvided(instance.providePaymentStatisticsActivity(activity));
  }

  @Override
  public PaymentStatisticsActivity get() {
    return createActivity();
  }
}
