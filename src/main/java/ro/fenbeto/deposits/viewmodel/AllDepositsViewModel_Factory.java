/*
 * Builds AllDepositsViewModel instances for the dependency container from three providers. Each
 * get() call asks every provider for a value, constructs the view model from the deposits-currency
 * and pie-chart use cases, and then sets the no-internet check use case through the shared
 * ComposeViewModel injector. The static create and newInstance methods let callers build the
 * factory, or a bare view model, without calling get().
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyFactory;
import common.DependencyProvider;
import domain.GetDepositsCurrencyUseCase;
import common.GetPieChartUseCase;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllDepositsViewModel_Factory implements DependencyFactory<AllDepositsViewModel> {
  private final DependencyProvider<GetDepositsCurrencyUseCase> getDepositsCurrencyUseCaseProvider;

  private final DependencyProvider<GetPieChartUseCase> getPieChartDepositUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AllDepositsViewModel_Factory(
      DependencyProvider<GetDepositsCurrencyUseCase> getDepositsCurrencyUseCaseProvider,
      DependencyProvider<GetPieChartUseCase> getPieChartDepositUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getDepositsCurrencyUseCaseProvider = getDepositsCurrencyUseCaseProvider;
    this.getPieChartDepositUseCaseProvider = getPieChartDepositUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AllDepositsViewModel get() {
    // The two use cases are constructor arguments, while the no-internet use case can only be set
    // after the object exists. A view model built by newInstance alone has not received it from
    // this factory.
    AllDepositsViewModel instance = newInstance(getDepositsCurrencyUseCaseProvider.get(), getPieChartDepositUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AllDepositsViewModel_Factory create(
      DependencyProvider<GetDepositsCurrencyUseCase> getDepositsCurrencyUseCaseProvider,
      DependencyProvider<GetPieChartUseCase> getPieChartDepositUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Nothing is cached: each call wraps the given providers in a new factory.
    return new AllDepositsViewModel_Factory(getDepositsCurrencyUseCaseProvider, getPieChartDepositUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static AllDepositsViewModel newInstance(GetDepositsCurrencyUseCase getDepositsCurrencyUseCase,
      GetPieChartUseCase getPieChartDepositUseCase) {
    return new AllDepositsViewModel(getDepositsCurrencyUseCase, getPieChartDepositUseCase);
  }
}
