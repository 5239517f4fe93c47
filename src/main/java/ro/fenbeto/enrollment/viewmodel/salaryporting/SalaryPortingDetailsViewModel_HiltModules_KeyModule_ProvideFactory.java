/*
 * Adapts KeyModule.provide to the InstanceFactory interface. create hands back a single shared
 * instance, and both get and the static provide pass the key through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class SalaryPortingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalaryPortingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(SalaryPortingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first accessed, on the first create()
   * call, and the JVM initializes it once.
   */
  static final class InstanceHolder {
    private static final SalaryPortingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryPortingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
