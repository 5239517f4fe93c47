/*
 * Builds FxSelectCurrencyViewModel in two steps: constructor injection of the currencies use case
 * and one CheckNetworkUseCase, then field injection of a second CheckNetworkUseCase through the
 * shared ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.CheckNetworkUseCase;
import shared.DependencyFactory;
import shared.DependencyProvider;
import core.GetCurrenciesUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxSelectCurrencyViewModel_Factory implements DependencyFactory<FxSelectCurrencyViewModel> {
  private final DependencyProvider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;

  /**
   * Both this provider and the next have the same type, so swapping their order in a constructor
   * or create call still compiles but feeds the wrong one to the constructor.
   */
  private final DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public FxSelectCurrencyViewModel_Factory(
      DependencyProvider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getCurrenciesUseCaseProvider = getCurrenciesUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public FxSelectCurrencyViewModel get() {
    // Each get() builds a new view model and asks every provider for a value again.
    FxSelectCurrencyViewModel instance = newInstance(getCurrenciesUseCaseProvider.get(), checkForNetworkUseCase1Provider.get());
    // This runs after the constructor returns, so the constructor cannot rely on the injected
    // field.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static FxSelectCurrencyViewModel_Factory create(
      DependencyProvider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCase1Provider,
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Unlike the key factory, a new factory object is returned on every call.
    return new FxSelectCurrencyViewModel_Factory(getCurrenciesUseCaseProvider, checkForNetworkUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance does no member injection, so a caller using it directly must set the no-internet
   * check itself.
   */
  public static FxSelectCurrencyViewModel newInstance(GetCurrenciesUseCase getCurrenciesUseCase, CheckNetworkUseCase checkForNetworkUseCase1) {
    return new FxSelectCurrencyViewModel(getCurrenciesUseCase, checkForNetworkUseCase1);
  }
}
