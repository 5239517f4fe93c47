/*
 * Fills the members of an already constructed LoansTransactionHistoryViewModel. injectMembers asks
 * the stored provider for a NetworkCheckUseCase at call time and hands it to the shared
 * ComposeViewModel_MembersInjector setter. The factory's get() performs this same step after
 * construction.
 */
package ro.fenbeto.loans.viewmodel;

import core.DependencyProvider;
import domain.InstanceInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTransactionHistoryViewModel_MembersInjector implements InstanceInjector<LoansTransactionHistoryViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansTransactionHistoryViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<LoansTransactionHistoryViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTransactionHistoryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansTransactionHistoryViewModel instance) {
    // Calls get() once per injection, so each instance receives whatever the provider yields then,
    // not a value captured when the injector was built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
