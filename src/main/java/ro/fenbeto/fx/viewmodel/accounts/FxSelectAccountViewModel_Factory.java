/*
 * Builds FxSelectAccountViewModel from four providers. Three use cases are passed to the
 * constructor, and the NetworkCheckUseCase is injected afterwards through
 * ComposeViewModel_MembersInjector. This means get() returns a view model with both kinds of
 * dependency set. create() is a static wrapper over the constructor. newInstance() performs only
 * the construction step.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.BindingFactory;
import shared.BindingProvider;
import common.CheckForNetworkUseCase;
import common.CheckBalanceNotEnrolledUseCase;
import common.GetAccountBalanceUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxSelectAccountViewModel_Factory implements BindingFactory<FxSelectAccountViewModel> {
  private final BindingProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  private final BindingProvider<CheckBalanceNotEnrolledUseCase> checkBalanceNotEnrolledUseCaseProvider;

  /**
   * Supplies a CheckForNetworkUseCase for the constructor. It is separate from the
   * NetworkCheckUseCase provider below, which is only used for field injection.
   */
  private final BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FxSelectAccountViewModel_Factory(
      BindingProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      BindingProvider<CheckBalanceNotEnrolledUseCase> checkBalanceNotEnrolledUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountBalanceUseCaseProvider = getAccountBalanceUseCaseProvider;
    this.checkBalanceNotEnrolledUseCaseProvider = checkBalanceNotEnrolledUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxSelectAccountViewModel get() {
    // Each call to get() asks every provider again, so the providers decide whether instances are
    // reused.
    FxSelectAccountViewModel instance = newInstance(getAccountBalanceUseCaseProvider.get(), checkBalanceNotEnrolledUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // Injection has to follow construction because this use case is not a constructor parameter;
    // it is set on the already built instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FxSelectAccountViewModel_Factory create(
      BindingProvider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider,
      BindingProvider<CheckBalanceNotEnrolledUseCase> checkBalanceNotEnrolledUseCaseProvider,
      BindingProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxSelectAccountViewModel_Factory(getAccountBalanceUseCaseProvider, checkBalanceNotEnrolledUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Does not inject the network check use case, so callers that use this directly must inject it
   * themselves, as get() does.
   */
  public static FxSelectAccountViewModel newInstance(
      GetAccountBalanceUseCase getAccountBalanceUseCase,
      CheckBalanceNotEnrolledUseCase checkBalanceNotEnrolledUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new FxSelectAccountViewModel(getAccountBalanceUseCase, checkBalanceNotEnrolledUseCase, checkForNetworkUseCase);
  }
}
