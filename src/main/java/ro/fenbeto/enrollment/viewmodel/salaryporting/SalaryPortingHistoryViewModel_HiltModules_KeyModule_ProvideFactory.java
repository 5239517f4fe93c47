/*
 * Wraps KeyModule.provide as a ValueFactory. Both get and the static provide return the module's
 * key after NullChecks.checkProvided. create always hands back the one instance held by
 * InstanceHolder, which the JVM builds when that holder class is first used.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.NullChecks;
import shared.ValueFactory;

public final class SalaryPortingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalaryPortingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.checkProvided(SalaryPortingHistoryViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SalaryPortingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryPortingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
