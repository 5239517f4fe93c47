/*
 * Builds AccountExternalPaymentErrorViewModel instances for Hilt. newInstance calls the
 * no-argument constructor. get builds an instance that way and then injects a
 * NoInternetCheckUseCase taken from the held provider. create returns a new factory on each call.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountExternalPaymentErrorViewModel_Factory implements ValueFactory<AccountExternalPaymentErrorViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountExternalPaymentErrorViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountExternalPaymentErrorViewModel get() {
    AccountExternalPaymentErrorViewModel instance = newInstance();
    // Injection happens after construction, so the constructor cannot see the use case, and
    // callers of newInstance alone get an instance without it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountExternalPaymentErrorViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountExternalPaymentErrorViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static AccountExternalPaymentErrorViewModel newInstance() {
    return new AccountExternalPaymentErrorViewModel();
  }
}
