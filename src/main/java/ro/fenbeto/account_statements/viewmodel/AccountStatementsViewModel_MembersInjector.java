/*
 * Completes an AccountStatementsViewModel after construction. It keeps a NoInternetCheckUseCase
 * provider, and on each injectMembers call it takes a value from that provider and hands it, with
 * the instance, to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsViewModel_MembersInjector implements InstanceInjector<AccountStatementsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountStatementsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountStatementsViewModel> create(InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountStatementsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountStatementsViewModel instance) {
    // get() is called once per injection, so each instance receives whatever the provider returns
    // at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
