/*
 * Supplies an EnterBirthDateActivity as a BindingFactory. get() defers to createActivity(), while
 * the static provideEnterBirthDateActivity requests that activity from an EnrollmentMvpModule for
 * a given Activity.
 */
package o;

import shared.BindingFactory;
import shared.InstanceSource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.enrollment.di.module.EnrollmentMvpModule;
import ro.fenbeto.enrollment.ui.activity.EnterBirthDateActivity;

public final class EnterBirthDateActivityProvider implements BindingFactory<EnterBirthDateActivity> {
  private EnrollmentMvpModule enrollmentMvpModule;

  private InstanceSource<Activity> timer;

  public EnterBirthDateActivity createActivity() {
    EnrollmentMvpModule module = enrollmentMvpModule;
    InstanceSource<Activity> source = timer;
    throw new NullPointerException();
  }

  /**
   * No provider instance is needed; the module's result passes through
   * ProvisionChecks.checkProvided before being returned.
   */
  public static EnterBirthDateActivity provideEnterBirthDateActivity(EnrollmentMvpModule instance,
      Activity activity) {
    return ProvisionChecks.checkProvided(instance.provideEnterBirthDateActivity(activity));
  }

  @Override
  public EnterBirthDateActivity get() {
    return createActivity();
  }
}
