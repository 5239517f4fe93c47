/*
 * Exposes KeyModule's decoded key through ValueFactory as one shared factory. Both get and the
 * static provide return KeyModule.provide() after passing it through
 * ProvisionChecks.checkProvided.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import core.ProvisionChecks;
import core.ValueFactory;

public final class BtPayKidsConfirmTransactionRequestViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtPayKidsConfirmTransactionRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(BtPayKidsConfirmTransactionRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches this holder, and class initialization guarantees
   * that this happens once.
   */
  static final class InstanceHolder {
    private static final BtPayKidsConfirmTransactionRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsConfirmTransactionRequestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
