/*
 * Exposes KeyModule's key as a ValueFactory, with a single shared instance.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class KiddoAddCardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    // get delegates to the static provide, so both paths apply the same
    // ProvisionChecks.requireProvided check.
    return provide();
  }

  public static KiddoAddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.requireProvided(KiddoAddCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class gives a single INSTANCE, created the first time create() refers to
   * InstanceHolder.
   */
  static final class InstanceHolder {
    private static final KiddoAddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiddoAddCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
