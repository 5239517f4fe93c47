/*
 * Builds AccountTransferMoneyShaViewModel instances ready for use. get constructs one through
 * newInstance and then injects a NoInternetCheckUseCase taken from the provider. newInstance alone
 * returns an instance without that use case set.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyShaViewModel_Factory implements BindingFactory<AccountTransferMoneyShaViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyShaViewModel_Factory(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountTransferMoneyShaViewModel get() {
    AccountTransferMoneyShaViewModel instance = newInstance();
    // Injection follows construction, so the use case is not yet set while the constructor runs;
    // each get asks the provider again.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountTransferMoneyShaViewModel_Factory create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyShaViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static AccountTransferMoneyShaViewModel newInstance() {
    return new AccountTransferMoneyShaViewModel();
  }
}
