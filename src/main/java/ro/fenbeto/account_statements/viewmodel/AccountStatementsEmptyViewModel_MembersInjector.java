/*
 * Sets the NetworkCheckUseCase member on an AccountStatementsEmptyViewModel that already exists.
 * It delegates to ComposeViewModel_MembersInjector, the same step the factory runs after
 * construction.
 */
package ro.fenbeto.account_statements.viewmodel;

import core.InstanceInjector;
import core.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsEmptyViewModel_MembersInjector implements InstanceInjector<AccountStatementsEmptyViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountStatementsEmptyViewModel_MembersInjector(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountStatementsEmptyViewModel> create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountStatementsEmptyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountStatementsEmptyViewModel instance) {
    // Each call takes a new value from the provider, so repeated injection may assign a different
    // use case instance than before.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
