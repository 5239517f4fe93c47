/*
 * Builds AccountTransferMoneyForeignCurrencyDetailsViewModel instances in two steps. First,
 * newInstance calls the constructor with five use cases taken from the stored providers. Then a
 * NoInternetCheckUseCase from a sixth provider is set through ComposeViewModel_MembersInjector.
 * create and the constructor only store the providers; nothing is resolved until get runs.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.CheckAccountSimilarTransactionUseCase;
import common.GetAccountBalanceUseCase;
import common.GetAccountLimitTransactionUseCase;
import shared.GetCurrencyPaymentChargesUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyForeignCurrencyDetailsViewModel_Factory implements ValueFactory<AccountTransferMoneyForeignCurrencyDetailsViewModel> {
  private final ValueProvider<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider;

  private final ValueProvider<GetCurrencyPaymentChargesUseCase> getCurrencyPaymentChargesUseCaseProvider;

  private final ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  /**
   * Two providers of NoInternetCheckUseCase are held. This one feeds the constructor argument, and
   * noInternetCheckUseCaseProvider feeds the member set after construction. Each get calls both,
   * so whether the view model receives one object or two depends on the providers.
   */
  private final ValueProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<CheckAccountSimilarTransactionUseCase> checkAccountSimilarTransactionUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyForeignCurrencyDetailsViewModel_Factory(
      ValueProvider<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider,
      ValueProvider<GetCurrencyPaymentChargesUseCase> getCurrencyPaymentChargesUseCaseProvider,
      ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<CheckAccountSimilarTransactionUseCase> checkAccountSimilarTransactionUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountLimitTransactionUseCaseProvider = getAccountLimitTransactionUseCaseProvider;
    this.getCurrencyPaymentChargesUseCaseProvider = getCurrencyPaymentChargesUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.checkAccountSimilarTransactionUseCaseProvider = checkAccountSimilarTransactionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountTransferMoneyForeignCurrencyDetailsViewModel get() {
    // Each get creates a new view model and asks every provider again, in constructor-parameter
    // order.
    AccountTransferMoneyForeignCurrencyDetailsViewModel instance = newInstance(getAccountLimitTransactionUseCaseProvider.get(), getCurrencyPaymentChargesUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), checkAccountSimilarTransactionUseCaseProvider.get());
    // Injection runs only after the constructor returns, so the use case set here is not yet
    // present while the constructor runs; the same instance is then returned.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This only wraps the constructor; the providers are stored without being called.
   */
  public static AccountTransferMoneyForeignCurrencyDetailsViewModel_Factory create(
      ValueProvider<GetAccountLimitTransactionUseCase> getAccountLimitTransactionUseCaseProvider,
      ValueProvider<GetCurrencyPaymentChargesUseCase> getCurrencyPaymentChargesUseCaseProvider,
      ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<CheckAccountSimilarTransactionUseCase> checkAccountSimilarTransactionUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyForeignCurrencyDetailsViewModel_Factory(getAccountLimitTransactionUseCaseProvider, getCurrencyPaymentChargesUseCaseProvider, getAccountBalanceUseCaseProvider, checkForNetworkUseCase1Provider, checkAccountSimilarTransactionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This builds the view model without the member injection that get performs, so a caller using
   * it directly gets no NoInternetCheckUseCase set through ComposeViewModel_MembersInjector.
   */
  public static AccountTransferMoneyForeignCurrencyDetailsViewModel newInstance(
      GetAccountLimitTransactionUseCase getAccountLimitTransactionUseCase,
      GetCurrencyPaymentChargesUseCase getCurrencyPaymentChargesUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      NoInternetCheckUseCase checkForNetworkUseCase,
      CheckAccountSimilarTransactionUseCase checkAccountSimilarTransactionUseCase) {
    return new AccountTransferMoneyForeignCurrencyDetailsViewModel(getAccountLimitTransactionUseCase, getCurrencyPaymentChargesUseCase, getAccountBalanceUseCase, checkForNetworkUseCase, checkAccountSimilarTransactionUseCase);
  }
}
