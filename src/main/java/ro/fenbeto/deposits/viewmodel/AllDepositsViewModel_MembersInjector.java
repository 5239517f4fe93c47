/*
 * Sets the no-internet check use case on an AllDepositsViewModel that already exists, using the
 * same ComposeViewModel injector call the factory makes after construction. Each injectMembers
 * call fetches a new value from the provider. create returns a new injector on each call, typed
 * only as the DependencyInjector interface.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyInjector;
import common.DependencyProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AllDepositsViewModel_MembersInjector implements DependencyInjector<AllDepositsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AllDepositsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static DependencyInjector<AllDepositsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AllDepositsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AllDepositsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
