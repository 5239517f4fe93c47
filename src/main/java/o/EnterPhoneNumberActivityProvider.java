/*
 * Supplies an EnterPhoneNumberActivity as a BindingFactory. get() defers to createActivity(), and
 * the static provideEnterPhoneNumberActivity obtains that activity from an EnrollmentMvpModule for
 * a given Activity.
 */
package o;

import shared.BindingFactory;
import shared.InstanceSource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.enrollment.di.module.EnrollmentMvpModule;
import ro.fenbeto.enrollment.ui.activity.EnterPhoneNumberActivity;

public final class EnterPhoneNumberActivityProvider implements BindingFactory<EnterPhoneNumberActivity> {
  private EnrollmentMvpModule enrollmentMvpModule;

  private InstanceSource<Activity> timer;

  public EnterPhoneNumberActivity createActivity() {
    EnrollmentMvpModule module = enrollmentMvpModule;
    InstanceSource<Activity> source = timer;
    throw new NullPointerException();
  }

  /**
   * Works without a provider instance; whatever the module returns passes through
   * ProvisionChecks.checkProvided before reaching the caller.
   */
  public static EnterPhoneNumberActivity provideEnterPhoneNumberActivity(
      EnrollmentMvpModule instance, Activity activity) {
    return ProvisionChecks.checkProvided(instance.provideEnterPhoneNumberActivity(activity));
  }

  @Override
  public EnterPhoneNumberActivity get() {
    return createActivity();
  }
}
