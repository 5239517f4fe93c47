/*
 * Fills in dependencies on an AccountTransferMoneyDetailsViewModel that already exists. The
 * provider is stored at construction. Each injectMembers call asks the provider for a
 * NoInternetCheckUseCase and passes it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static shorthand for
 * the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountTransferMoneyDetailsViewModel_MembersInjector implements FieldInjector<AccountTransferMoneyDetailsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountTransferMoneyDetailsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<AccountTransferMoneyDetailsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountTransferMoneyDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountTransferMoneyDetailsViewModel instance) {
    // The provider is queried on every call, so whether instances share one use case depends on
    // that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
