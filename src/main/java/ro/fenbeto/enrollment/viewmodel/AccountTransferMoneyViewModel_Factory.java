/*
 * Builds AccountTransferMoneyViewModel from six providers. Five supply constructor arguments
 * through newInstance, and the sixth supplies a NetworkCheckUseCase that is injected as a member
 * after construction. Both network checks come from separate providers, so they may or may not be
 * the same object. The constructor runs first and the member injection second, so the injected use
 * case is not yet set while the constructor runs.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.Provider;
import shared.AccountTransactionsUseCase;
import shared.NetworkCheckUseCase;
import shared.BeneficiariesAccountsListUseCase;
import shared.Factory;
import shared.DeleteAccountBeneficiaryUseCase;
import shared.ValidateIbanForeignCurrencyUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyViewModel_Factory implements Factory<AccountTransferMoneyViewModel> {
  /**
   * Providers rather than values are stored, so each dependency is fetched again every time get()
   * builds a view model.
   */
  private final Provider<BeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider;

  private final Provider<AccountTransactionsUseCase> getAccountTransactionsUseCaseProvider;

  private final Provider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider;

  private final Provider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider;

  /**
   * Feeds the constructor's network check argument.
   */
  private final Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  /**
   * Feeds only the member injection in get(), not the constructor.
   */
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyViewModel_Factory(
      Provider<BeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      Provider<AccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      Provider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider,
      Provider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getBeneficiariesAccountsListUseCaseProvider = getBeneficiariesAccountsListUseCaseProvider;
    this.getAccountTransactionsUseCaseProvider = getAccountTransactionsUseCaseProvider;
    this.deleteAccountBeneficiaryUseCaseProvider = deleteAccountBeneficiaryUseCaseProvider;
    this.validateIbanForeignCurrencyUseCaseProvider = validateIbanForeignCurrencyUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountTransferMoneyViewModel get() {
    // Each provider is asked anew, so every get() returns a new view model; the arguments follow
    // newInstance's parameter order.
    AccountTransferMoneyViewModel instance = newInstance(getBeneficiariesAccountsListUseCaseProvider.get(), getAccountTransactionsUseCaseProvider.get(), deleteAccountBeneficiaryUseCaseProvider.get(), validateIbanForeignCurrencyUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // Must come after construction, because it sets a member on the finished instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static AccountTransferMoneyViewModel_Factory create(
      Provider<BeneficiariesAccountsListUseCase> getBeneficiariesAccountsListUseCaseProvider,
      Provider<AccountTransactionsUseCase> getAccountTransactionsUseCaseProvider,
      Provider<DeleteAccountBeneficiaryUseCase> deleteAccountBeneficiaryUseCaseProvider,
      Provider<ValidateIbanForeignCurrencyUseCase> validateIbanForeignCurrencyUseCaseProvider,
      Provider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyViewModel_Factory(getBeneficiariesAccountsListUseCaseProvider, getAccountTransactionsUseCaseProvider, deleteAccountBeneficiaryUseCaseProvider, validateIbanForeignCurrencyUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor and skips member injection, so a caller using it directly gets a
   * view model whose no-internet check use case is not set.
   */
  public static AccountTransferMoneyViewModel newInstance(
      BeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCase,
      AccountTransactionsUseCase getAccountTransactionsUseCase,
      DeleteAccountBeneficiaryUseCase deleteAccountBeneficiaryUseCase,
      ValidateIbanForeignCurrencyUseCase validateIbanForeignCurrencyUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new AccountTransferMoneyViewModel(getBeneficiariesAccountsListUseCase, getAccountTransactionsUseCase, deleteAccountBeneficiaryUseCase, validateIbanForeignCurrencyUseCase, checkForNetworkUseCase);
  }
}
