/*
 * Supplies the key string by calling `KeyModule.provide()` and passing the result through
 * `ProvisionChecks.checkNotNull`. One shared factory instance comes from the nested holder class.
 */
package ro.fenbeto.deposits.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class NegotiatedDepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NegotiatedDepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkNotNull(NegotiatedDepositDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM sets up `INSTANCE` when the holder class is first used, so `create()` returns the same
   * object every time.
   */
  static final class InstanceHolder {
    private static final NegotiatedDepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiatedDepositDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
