/*
 * Exposes KeyModule.provide as a BindingFactory<String>, shared through one holder-created
 * instance. Each get reruns KeyModule.provide and passes the key through NullChecks.checkProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.NullChecks;

public final class AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return NullChecks.checkProvided(AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules.KeyModule.provide());
  }

  static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized by create, giving one lazily built instance
     * without explicit locking.
     */
    private static final AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransferMoneyForeignCurrencyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
