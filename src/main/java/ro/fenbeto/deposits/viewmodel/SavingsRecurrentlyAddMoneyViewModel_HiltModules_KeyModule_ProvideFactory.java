/*
 * Factory for the key string: get and the static provide both call KeyModule.provide and pass the
 * result through ProvisionChecks.requireProvided before returning it. The factory keeps no state,
 * so create returns one shared instance, built when the holder class is first used.
 */
package ro.fenbeto.deposits.viewmodel;

import common.ProvisionChecks;
import common.ValueFactory;

public final class SavingsRecurrentlyAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsRecurrentlyAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String module_provideValue = SavingsRecurrentlyAddMoneyViewModel_HiltModules.KeyModule.provide();
    return ProvisionChecks.requireProvided(module_provideValue);
  }

  static final class InstanceHolder {
    private static final SavingsRecurrentlyAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsRecurrentlyAddMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
