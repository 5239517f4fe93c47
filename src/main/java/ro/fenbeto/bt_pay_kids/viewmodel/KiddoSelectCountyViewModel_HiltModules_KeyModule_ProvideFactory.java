/*
 * Singleton factory that hands out the string built by KeyModule.provide; both get and the static
 * provide pass the value through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class KiddoSelectCountyViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoSelectCountyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(KiddoSelectCountyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create, and that call builds the single
   * instance.
   */
  static final class InstanceHolder {
    private static final KiddoSelectCountyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoSelectCountyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
