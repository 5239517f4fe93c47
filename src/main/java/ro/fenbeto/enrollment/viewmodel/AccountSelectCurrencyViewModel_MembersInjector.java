/*
 * Injects a NoInternetCheckUseCase into an AccountSelectCurrencyViewModel after construction. The
 * provider stored at creation is queried on each injectMembers call, and the value is handed to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountSelectCurrencyViewModel_MembersInjector implements InstanceInjector<AccountSelectCurrencyViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountSelectCurrencyViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<AccountSelectCurrencyViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountSelectCurrencyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountSelectCurrencyViewModel instance) {
    // The provider is read at injection time, not when this injector is built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
