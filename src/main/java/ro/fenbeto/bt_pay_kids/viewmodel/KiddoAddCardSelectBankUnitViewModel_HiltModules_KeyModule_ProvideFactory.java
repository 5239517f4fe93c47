/*
 * Exposes the key module's string through the InstanceFactory interface, passing it to
 * ProvisionChecks.requireProvided before returning it. create hands out one shared factory
 * instance held in a nested holder class.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import domain.InstanceFactory;
import domain.ProvisionChecks;

public final class KiddoAddCardSelectBankUnitViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KiddoAddCardSelectBankUnitViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(KiddoAddCardSelectBankUnitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first call to create, so the shared factory is built once and
   * only when needed.
   */
  static final class InstanceHolder {
    private static final KiddoAddCardSelectBankUnitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoAddCardSelectBankUnitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
