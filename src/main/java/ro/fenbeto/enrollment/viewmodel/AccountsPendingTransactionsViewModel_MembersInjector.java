/*
 * Sets the network-check use case on an AccountsPendingTransactionsViewModel that has already been
 * constructed. The provider is stored when the injector is built and is read only in
 * injectMembers, so each injection gets its value from the provider at that moment.
 */
package ro.fenbeto.enrollment.viewmodel;

import core.InstanceInjector;
import shared.NetworkCheckUseCase;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountsPendingTransactionsViewModel_MembersInjector implements InstanceInjector<AccountsPendingTransactionsViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountsPendingTransactionsViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountsPendingTransactionsViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountsPendingTransactionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountsPendingTransactionsViewModel instance) {
    // Hands off to ComposeViewModel_MembersInjector, the same helper AddAccountViewModel_Factory
    // uses, so both view models receive this use case the same way.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
