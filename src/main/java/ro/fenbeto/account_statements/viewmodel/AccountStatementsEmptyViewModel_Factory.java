/*
 * Builds AccountStatementsEmptyViewModel instances. get() creates each one through the no-argument
 * constructor and then sets its NetworkCheckUseCase through ComposeViewModel_MembersInjector,
 * taking a fresh value from the provider on every call.
 */
package ro.fenbeto.account_statements.viewmodel;

import core.InstanceFactory;
import core.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountStatementsEmptyViewModel_Factory implements InstanceFactory<AccountStatementsEmptyViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountStatementsEmptyViewModel_Factory(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountStatementsEmptyViewModel get() {
    // The object is built first and injected second, because the use case is set as a member, not
    // passed to the constructor. Callers of newInstance() alone get an object without it.
    AccountStatementsEmptyViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountStatementsEmptyViewModel_Factory create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountStatementsEmptyViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static AccountStatementsEmptyViewModel newInstance() {
    return new AccountStatementsEmptyViewModel();
  }
}
