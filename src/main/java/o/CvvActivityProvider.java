/*
 * Supplies a CvvActivity as a BindingFactory: get() defers to createActivity(), and the static
 * provideCvvActivity takes the activity from an EnrollmentMvpModule for a given Activity.
 */
package o;

import shared.BindingFactory;
import shared.InstanceSource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.enrollment.di.module.EnrollmentMvpModule;
import ro.fenbeto.enrollment.ui.activity.CvvActivity;

public final class CvvActivityProvider implements BindingFactory<CvvActivity> {
  private EnrollmentMvpModule enrollmentMvpModule;

  private InstanceSource<Activity> timer;

  public CvvActivity createActivity() {
    EnrollmentMvpModule module = enrollmentMvpModule;
    InstanceSource<Activity> source = timer;
    throw new NullPointerException();
  }

  /**
   * The module's CvvActivity passes through ProvisionChecks.checkProvided before it is returned.
   */
  public static CvvActivity provideCvvActivity(EnrollmentMvpModule instance, Activity activity) {
    return ProvisionChecks.checkProvided(instance.provideCvvActivity(activity));
  }

  @Override
  public CvvActivity get() {
    return createActivity();
  }
}
