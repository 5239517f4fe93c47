/*
 * Wraps KeyModule.provide as a shared, stateless factory. Both get and the static provide return
 * the key after ProvisionChecks rejects null. create returns the single instance held by
 * InstanceHolder.
 */
package ro.fenbeto.settings.viewmodel;

import common.BindingFactory;
import common.ProvisionChecks;

public final class SettingsUserProfileChooseCountriesViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsUserProfileChooseCountriesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(SettingsUserProfileChooseCountriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is not created until create first touches the holder, and JVM class
   * initialization makes sure that happens only once.
   */
  static final class InstanceHolder {
    private static final SettingsUserProfileChooseCountriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsUserProfileChooseCountriesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
