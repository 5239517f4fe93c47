/*
 * Exposes KeyModule's String through the DependencyFactory interface. Both get and the static
 * provide call KeyModule.provide and pass its result through ProvisionChecks.checkProvided. create
 * returns one shared instance held by InstanceHolder.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyFactory;
import shared.ProvisionChecks;

public final class AccountConfirmForeignCurrencyTransferViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String>
{
  @Override
  public String get()
  {
    return provide();
  }

  public static AccountConfirmForeignCurrencyTransferViewModel_HiltModules_KeyModule_ProvideFactory create(
      )
  {
    return InstanceHolder.INSTANCE;
  }

  public static String provide()
  {
    return ProvisionChecks.checkProvided(AccountConfirmForeignCurrencyTransferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on first access from create, so the single instance is
   * built lazily, once, with thread safety from class initialization.
   */
  static final class InstanceHolder {
    private static final AccountConfirmForeignCurrencyTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConfirmForeignCurrencyTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
