/*
 * Injects members into an already constructed savings add-money view model. injectMembers takes a
 * NoInternetCheckUseCase from the provider given at construction and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. The provider is queried on every
 * injectMembers call, so whether instances are shared depends on that provider.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyProvider;
import common.InstanceInjector;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsRecurrentlyAddMoneyViewModel_MembersInjector implements InstanceInjector<SavingsRecurrentlyAddMoneyViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsRecurrentlyAddMoneyViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SavingsRecurrentlyAddMoneyViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsRecurrentlyAddMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsRecurrentlyAddMoneyViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
