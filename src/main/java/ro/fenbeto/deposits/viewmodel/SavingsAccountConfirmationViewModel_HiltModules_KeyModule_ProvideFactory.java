/*
 * Factory for the KeyModule string. get() and the static provide() both call KeyModule.provide()
 * and pass the value through ProvisionChecks.checkProvided. create() returns a single shared
 * instance, which the JVM builds lazily when InstanceHolder is first initialized.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class SavingsAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavingsAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(SavingsAccountConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    private static final SavingsAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingsAccountConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
