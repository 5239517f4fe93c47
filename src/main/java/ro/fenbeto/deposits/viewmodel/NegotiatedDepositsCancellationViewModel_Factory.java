/*
 * Builds `NegotiatedDepositsCancellationViewModel` instances in two steps. First it calls the
 * constructor with the account lookup and close-account use cases. Then it injects the
 * no-internet-check use case as a field. The three providers are stored once, and each `get()`
 * reads from them again, so every call returns a new view model.
 */
package ro.fenbeto.deposits.viewmodel;

import common.CloseTermDepositOrSavingAccountUseCase;
import common.DependencyProvider;
import common.GetAccountByNumberUseCase;
import common.NoInternetCheckUseCase;
import common.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NegotiatedDepositsCancellationViewModel_Factory implements ValueFactory<NegotiatedDepositsCancellationViewModel> {
  private final DependencyProvider<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider;

  private final DependencyProvider<CloseTermDepositOrSavingAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NegotiatedDepositsCancellationViewModel_Factory(
      DependencyProvider<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      DependencyProvider<CloseTermDepositOrSavingAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountByNumberUseCaseProvider = getAccountByNumberUseCaseProvider;
    this.closeTermDepositOrSavingAccountUseCaseProvider = closeTermDepositOrSavingAccountUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public NegotiatedDepositsCancellationViewModel get() {
    // The constructor must run before field injection, because injection needs an existing
    // instance; leaving out the next line would leave the no-internet-check use case unset.
    NegotiatedDepositsCancellationViewModel instance = newInstance(getAccountByNumberUseCaseProvider.get(), closeTermDepositOrSavingAccountUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory on each call, unlike the shared single instance of
   * the key factory.
   */
  public static NegotiatedDepositsCancellationViewModel_Factory create(
      DependencyProvider<GetAccountByNumberUseCase> getAccountByNumberUseCaseProvider,
      DependencyProvider<CloseTermDepositOrSavingAccountUseCase> closeTermDepositOrSavingAccountUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NegotiatedDepositsCancellationViewModel_Factory(getAccountByNumberUseCaseProvider, closeTermDepositOrSavingAccountUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only calls the constructor and does no field injection, so callers that use it directly must
   * inject the no-internet-check use case themselves.
   */
  public static NegotiatedDepositsCancellationViewModel newInstance(
      GetAccountByNumberUseCase getAccountByNumberUseCase, CloseTermDepositOrSavingAccountUseCase closeTermDepositOrSavingAccountUseCase) {
    return new NegotiatedDepositsCancellationViewModel(getAccountByNumberUseCase, closeTermDepositOrSavingAccountUseCase);
  }
}
