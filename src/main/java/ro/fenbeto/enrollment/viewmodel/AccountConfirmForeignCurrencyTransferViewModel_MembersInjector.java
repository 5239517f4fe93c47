/*
 * Sets the inherited NetworkCheckUseCase member on a view model that already exists. injectMembers
 * pulls a value from the stored provider on every call and delegates to
 * ComposeViewModel_MembersInjector, the same step the factory runs after construction.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyInjector;
import shared.DependencyProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountConfirmForeignCurrencyTransferViewModel_MembersInjector implements DependencyInjector<AccountConfirmForeignCurrencyTransferViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountConfirmForeignCurrencyTransferViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static DependencyInjector<AccountConfirmForeignCurrencyTransferViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountConfirmForeignCurrencyTransferViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountConfirmForeignCurrencyTransferViewModel instance) {
    // A provider value is requested for each injection, so injecting the same instance again sets
    // its member to whatever the provider returns at that time.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
