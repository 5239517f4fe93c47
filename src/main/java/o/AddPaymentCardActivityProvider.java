/*
 * Supplies an AddPaymentCardActivity as a BindingFactory: get() hands the request to
 * createActivity(), while the static provideAddPaymentCardActivity asks an EnrollmentMvpModule for
 * the activity tied to a given Activity.
 */
package o;

import shared.BindingFactory;
import shared.InstanceSource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.enrollment.di.module.EnrollmentMvpModule;
import ro.fenbeto.enrollment.ui.activity.AddPaymentCardActivity;

public final class AddPaymentCardActivityProvider implements BindingFactory<AddPaymentCardActivity> {
  private EnrollmentMvpModule enrollmentMvpModule;

  private InstanceSource<Activity> timer;

  public AddPaymentCardActivity createActivity() {
    EnrollmentMvpModule module = enrollmentMvpModule;
    InstanceSource<Activity> source = timer;
    throw new NullPointerException();
  }

  /**
   * Callable without an instance; the module's result passes through ProvisionChecks.checkProvided
   * before it is returned.
   */
  public static AddPaymentCardActivity provideAddPaymentCardActivity(
      EnrollmentMvpModule instance, Activity activity) {
    return ProvisionChecks.checkProvided(instance.provideAddPaymentCardActivity(activity));
  }

  @Override
  public AddPaymentCardActivity get() {
    return createActivity();
  }
}
