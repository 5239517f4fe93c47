/*
 * Supplies the KeyModule string through one shared factory. get and the static provide both pass
 * KeyModule.provide's result through ProvisionChecks.checkProvided, and create returns the
 * holder's instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class AccountTransferMoneyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountTransferMoneyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return ProvisionChecks.checkProvided(AccountTransferMoneyDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * The JVM builds this when InstanceHolder is first initialized, which happens on the first
     * create call, and class initialization makes that happen once.
     */
    private static final AccountTransferMoneyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransferMoneyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
