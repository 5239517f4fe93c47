/*
 * Builds AllSavingsViewModel instances for the dependency container in the same way the deposits
 * factory does. get() pulls a value from each of its three providers, constructs the view model
 * from the savings-currency and pie-chart use cases, and then sets the no-internet check use case
 * through the shared ComposeViewModel injector. create and newInstance allow building the factory
 * or a bare view model directly.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyFactory;
import common.DependencyProvider;
import common.GetPieChartUseCase;
import shared.GetSavingsCurrencyUseCase;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllSavingsViewModel_Factory implements DependencyFactory<AllSavingsViewModel> {
  private final DependencyProvider<GetSavingsCurrencyUseCase> getSavingsCurrencyUseCaseProvider;

  private final DependencyProvider<GetPieChartUseCase> getPieChartUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AllSavingsViewModel_Factory(
      DependencyProvider<GetSavingsCurrencyUseCase> getSavingsCurrencyUseCaseProvider,
      DependencyProvider<GetPieChartUseCase> getPieChartUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getSavingsCurrencyUseCaseProvider = getSavingsCurrencyUseCaseProvider;
    this.getPieChartUseCaseProvider = getPieChartUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AllSavingsViewModel get() {
    // Construction must come first, because the injector needs an existing instance to receive the
    // no-internet use case.
    AllSavingsViewModel instance = newInstance(getSavingsCurrencyUseCaseProvider.get(), getPieChartUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AllSavingsViewModel_Factory create(
      DependencyProvider<GetSavingsCurrencyUseCase> getSavingsCurrencyUseCaseProvider,
      DependencyProvider<GetPieChartUseCase> getPieChartUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Each call returns a new factory; the providers are kept as given, not copied.
    return new AllSavingsViewModel_Factory(getSavingsCurrencyUseCaseProvider, getPieChartUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static AllSavingsViewModel newInstance(GetSavingsCurrencyUseCase getSavingsCurrencyUseCase,
      GetPieChartUseCase getPieChartUseCase) {
    // Only the two constructor dependencies are supplied here; the no-internet use case is set
    // only by get().
    return new AllSavingsViewModel(getSavingsCurrencyUseCase, getPieChartUseCase);
  }
}
