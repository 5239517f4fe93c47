/*
 * Sets the NoInternetCheckUseCase member on an existing SearchCardTransactionHistoryViewModel,
 * reading the provider on every injectMembers call. The call matches the one in
 * SearchCardTransactionHistoryViewModel_Factory.get, so an object built through newInstance can
 * have its member set here.
 */
package ro.fenbeto.p2p.viewmodel;

import core.DependencyProvider;
import core.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SearchCardTransactionHistoryViewModel_MembersInjector implements FieldInjector<SearchCardTransactionHistoryViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SearchCardTransactionHistoryViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<SearchCardTransactionHistoryViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SearchCardTransactionHistoryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchCardTransactionHistoryViewModel instance) {
    // Each call asks the provider for a value, and whether it returns the same object every time
    // depends on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
