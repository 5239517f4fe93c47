/*
 * Builds ConfirmP2pMoneyAccountViewModel instances from seven providers. get asks six of them for
 * use cases and passes these in order to newInstance, which calls the constructor. It then injects
 * the NetworkCheckUseCase from the seventh provider through ComposeViewModel_MembersInjector, so
 * the instance returned has its member field set. The constructor and create only store the
 * providers, and no provider is queried until get runs.
 */
package ro.fenbeto.p2p.viewmodel;

import common.GetAccountBalanceUseCase;
import shared.GetAccountsByCurrencyUseCase;
import shared.GetP2pAccountLimitTransactionUseCase;
import shared.GetP2pCommissionAccountUseCase;
import shared.InitiateP2pTransactionUseCase;
import shared.NetworkCheckUseCase;
import domain.ValueFactory;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ConfirmP2pMoneyAccountViewModel_Factory implements ValueFactory<ConfirmP2pMoneyAccountViewModel> {
  /**
   * Each provider is read once per get call, so each new view model receives what the provider
   * returns at that moment.
   */
  private final ValueProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  private final ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  /**
   * Two providers share the NetworkCheckUseCase type: this one feeds the constructor argument,
   * while noInternetCheckUseCaseProvider feeds the member injection after construction.
   */
  private final ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final ValueProvider<GetP2pAccountLimitTransactionUseCase> getP2pAccountLimitTransactionUseCaseProvider;

  private final ValueProvider<GetP2pCommissionAccountUseCase> getP2pCommissionAccountUseCaseProvider;

  private final ValueProvider<InitiateP2pTransactionUseCase> initiateP2pTransactionUseCaseProvider;

  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only fails when get calls
   * it.
   */
  public ConfirmP2pMoneyAccountViewModel_Factory(
      ValueProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<GetP2pAccountLimitTransactionUseCase> getP2pAccountLimitTransactionUseCaseProvider,
      ValueProvider<GetP2pCommissionAccountUseCase> getP2pCommissionAccountUseCaseProvider,
      ValueProvider<InitiateP2pTransactionUseCase> initiateP2pTransactionUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getP2pAccountLimitTransactionUseCaseProvider = getP2pAccountLimitTransactionUseCaseProvider;
    this.getP2pCommissionAccountUseCaseProvider = getP2pCommissionAccountUseCaseProvider;
    this.initiateP2pTransactionUseCaseProvider = initiateP2pTransactionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public ConfirmP2pMoneyAccountViewModel get() {
    // Java evaluates the six get calls left to right, in argument order, before newInstance runs;
    // a provider that throws stops construction there.
    ConfirmP2pMoneyAccountViewModel instance = newInstance(getAccountsByCurrencyUseCaseProvider.get(), getAccountBalanceUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getP2pAccountLimitTransactionUseCaseProvider.get(), getP2pCommissionAccountUseCaseProvider.get(), initiateP2pTransactionUseCaseProvider.get());
    // Injection happens after the constructor returns, so the constructor cannot rely on the
    // no-internet field being set yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as the constructor and kept as a static entry point; each call returns a new factory.
   */
  public static ConfirmP2pMoneyAccountViewModel_Factory create(
      ValueProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      ValueProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      ValueProvider<GetP2pAccountLimitTransactionUseCase> getP2pAccountLimitTransactionUseCaseProvider,
      ValueProvider<GetP2pCommissionAccountUseCase> getP2pCommissionAccountUseCaseProvider,
      ValueProvider<InitiateP2pTransactionUseCase> initiateP2pTransactionUseCaseProvider,
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ConfirmP2pMoneyAccountViewModel_Factory(getAccountsByCurrencyUseCaseProvider, getAccountBalanceUseCaseProvider, checkForNetworkUseCaseProvider, getP2pAccountLimitTransactionUseCaseProvider, getP2pCommissionAccountUseCaseProvider, initiateP2pTransactionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved and skips member injection, so a caller using it
   * directly must inject the NetworkCheckUseCase itself.
   */
  public static ConfirmP2pMoneyAccountViewModel newInstance(GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase,
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      NetworkCheckUseCase checkForNetworkUseCase,
      GetP2pAccountLimitTransactionUseCase getP2pAccountLimitTransactionUseCase,
      GetP2pCommissionAccountUseCase getP2pCommissionAccountUseCase, InitiateP2pTransactionUseCase initiateP2pTransactionUseCase) {
    return new ConfirmP2pMoneyAccountViewModel(getAccountsByCurrencyUseCase, getAccountBalanceUseCase, checkForNetworkUseCase, getP2pAccountLimitTransactionUseCase, getP2pCommissionAccountUseCase, initiateP2pTransactionUseCase);
  }
}
