/*
 * Exposes KeyModule.provide as a singleton ValueFactory, checking each String with
 * ProvisionChecks.checkProvided before returning it.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class KiddoSelectCityViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoSelectCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily at
    // that point.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(KiddoSelectCityViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final KiddoSelectCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoSelectCityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
