/*
 * Exposes KeyModule.provide() as a BindingFactory of String. It uses a single instance that the
 * InstanceHolder idiom creates on first use. Both get() and the static provide() pass the decoded
 * key through ProvisionChecks.requireProvided before returning it.
 */
package ro.fenbeto.settings.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class ChangeLanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeLanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(ChangeLanguageSettingsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final ChangeLanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
