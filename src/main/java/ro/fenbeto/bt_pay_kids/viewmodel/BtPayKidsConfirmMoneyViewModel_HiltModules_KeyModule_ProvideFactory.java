/*
 * Exposes KeyModule.provide as a factory: get and the static provide both return the key after
 * ProvisionChecks.checkProvided, and create always hands out one shared instance.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class BtPayKidsConfirmMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtPayKidsConfirmMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(BtPayKidsConfirmMoneyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, on the first create call, and JVM
   * class initialization ensures only one instance exists.
   */
  static final class InstanceHolder {
    private static final BtPayKidsConfirmMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsConfirmMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
