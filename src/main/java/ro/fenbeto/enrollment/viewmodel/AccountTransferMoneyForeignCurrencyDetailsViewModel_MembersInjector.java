/*
 * Fills in the dependencies of an already constructed foreign-currency details view model. It
 * keeps a NoInternetCheckUseCase provider, and injectMembers takes a value from it and hands it to
 * the base class's injector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyForeignCurrencyDetailsViewModel_MembersInjector implements InstanceInjector<AccountTransferMoneyForeignCurrencyDetailsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyForeignCurrencyDetailsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountTransferMoneyForeignCurrencyDetailsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyForeignCurrencyDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountTransferMoneyForeignCurrencyDetailsViewModel instance) {
    // The provider is asked again on each injection, so every instance receives whatever the
    // provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
