/*
 * Builds SearchCardTransactionHistoryViewModel from a card-transaction search use case, then sets
 * its NoInternetCheckUseCase member through ComposeViewModel_MembersInjector. Unlike the pick-card
 * factory, it takes no SavedStateHandle. Every get() call reads both providers again and returns a
 * new instance.
 */
package ro.fenbeto.p2p.viewmodel;

import core.BindingFactory;
import core.DependencyProvider;
import domain.GetCardTransactionsSearchUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SearchCardTransactionHistoryViewModel_Factory implements BindingFactory<SearchCardTransactionHistoryViewModel> {
  private final DependencyProvider<GetCardTransactionsSearchUseCase> getCardTransactionsSearchUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SearchCardTransactionHistoryViewModel_Factory(
      DependencyProvider<GetCardTransactionsSearchUseCase> getCardTransactionsSearchUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCardTransactionsSearchUseCaseProvider = getCardTransactionsSearchUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SearchCardTransactionHistoryViewModel get() {
    // The search use case goes to the constructor, while the network-check use case is injected as
    // a member afterwards.
    SearchCardTransactionHistoryViewModel instance = newInstance(getCardTransactionsSearchUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This only stores the providers, and none of them is read until get() runs.
   */
  public static SearchCardTransactionHistoryViewModel_Factory create(
      DependencyProvider<GetCardTransactionsSearchUseCase> getCardTransactionsSearchUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SearchCardTransactionHistoryViewModel_Factory(getCardTransactionsSearchUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the object without the member injection that get() performs.
   */
  public static SearchCardTransactionHistoryViewModel newInstance(
      GetCardTransactionsSearchUseCase getCardTransactionsSearchUseCase) {
    return new SearchCardTransactionHistoryViewModel(getCardTransactionsSearchUseCase);
  }
}
