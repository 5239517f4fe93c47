/*
 * Builds FundPendingTransactionViewModel instances for the injection graph. get takes both
 * transaction use cases from their providers, builds the view model through newInstance, and
 * injects NoInternetCheckUseCase before returning it, so callers of get never receive an instance
 * with that member unset. create is a static shortcut to the constructor, and newInstance builds a
 * view model from explicit use cases with no member injection.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.GetPendingTransactionsByFundIdUseCase;
import shared.GetPendingTransactionsUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundPendingTransactionViewModel_Factory implements InstanceFactory<FundPendingTransactionViewModel> {
  private final InstanceProvider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider;

  private final InstanceProvider<GetPendingTransactionsByFundIdUseCase> getPendingTransactionsByFundIdUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * The providers are stored, not resolved here, so each get call asks them for values again.
   */
  public FundPendingTransactionViewModel_Factory(
      InstanceProvider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider,
      InstanceProvider<GetPendingTransactionsByFundIdUseCase> getPendingTransactionsByFundIdUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPendingTransactionsUseCaseProvider = getPendingTransactionsUseCaseProvider;
    this.getPendingTransactionsByFundIdUseCaseProvider = getPendingTransactionsByFundIdUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FundPendingTransactionViewModel get() {
    // The constructor arguments are resolved first because the member can only be set once the
    // instance exists.
    FundPendingTransactionViewModel instance = newInstance(getPendingTransactionsUseCaseProvider.get(), getPendingTransactionsByFundIdUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FundPendingTransactionViewModel_Factory create(
      InstanceProvider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider,
      InstanceProvider<GetPendingTransactionsByFundIdUseCase> getPendingTransactionsByFundIdUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FundPendingTransactionViewModel_Factory(getPendingTransactionsUseCaseProvider, getPendingTransactionsByFundIdUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Code that calls newInstance directly must inject NoInternetCheckUseCase itself, because unlike
   * get this sets only the two constructor dependencies.
   */
  public static FundPendingTransactionViewModel newInstance(
      GetPendingTransactionsUseCase getPendingTransactionsUseCase, GetPendingTransactionsByFundIdUseCase getPendingTransactionsByFundIdUseCase) {
    return new FundPendingTransactionViewModel(getPendingTransactionsUseCase, getPendingTransactionsByFundIdUseCase);
  }
}
