/*
 * Dagger factory for the view model's string key. It passes KeyModule.provide()'s result through
 * AccessibilityEventDecoder.decode. create returns one shared instance, built when InstanceHolder
 * is first used.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import o.AccessibilityEventDecoder;
import dagger.internal.Factory;

public final class SalaryPortingAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalaryPortingAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // get() and this static method return the same value, so either entry point gives the same
    // key.
    return AccessibilityEventDecoder.decode(SalaryPortingAuthorizationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SalaryPortingAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalaryPortingAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
