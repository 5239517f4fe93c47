/*
 * Injects members into an existing withdrawal view model, taking the NoInternetCheckUseCase from
 * the stored provider and delegating the field assignment to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyProvider;
import common.InstanceInjector;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsToAccountWithdrawalViewModel_MembersInjector implements InstanceInjector<SavingsToAccountWithdrawalViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsToAccountWithdrawalViewModel_MembersInjector(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SavingsToAccountWithdrawalViewModel> create(DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsToAccountWithdrawalViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingsToAccountWithdrawalViewModel instance) {
    // The provider is asked on each injection, so every instance gets whatever the provider
    // returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
