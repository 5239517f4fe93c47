/*
 * Supplies the String from KeyModule.provide() through one shared factory; get() and the static
 * provide() both return it after ProvisionChecks.checkProvided.
 */
package ro.fenbeto.onboarding_it.viewmodel;

import core.DependencyFactory;
import core.ProvisionChecks;

public final class OnboardingForeignCountryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingForeignCountryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(OnboardingForeignCountryAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built lazily and
   * only once.
   */
  static final class InstanceHolder {
    private static final OnboardingForeignCountryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingForeignCountryAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
