/*
 * Injects members into an already constructed select-time-interval view model. The injector holds
 * a CheckForNetworkUseCase provider and, on each injectMembers call, takes one value from it and
 * hands it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.MemberInjector;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStatementsSelectTimeIntervalViewModel_MembersInjector implements MemberInjector<AccountStatementsSelectTimeIntervalViewModel> {
  private final ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public AccountStatementsSelectTimeIntervalViewModel_MembersInjector(
      ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  // Each call returns a new injector wrapping the given provider, with no caching.
  public static MemberInjector<AccountStatementsSelectTimeIntervalViewModel> create(
      ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountStatementsSelectTimeIntervalViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountStatementsSelectTimeIntervalViewModel instance) {
    // get is called once per injection, so whether view models share one use case depends on the
    // provider's own scoping.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
