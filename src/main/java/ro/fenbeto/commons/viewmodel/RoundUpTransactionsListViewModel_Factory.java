/*
 * Creates RoundUpTransactionsListViewModel instances from two use-case providers. get resolves
 * both providers on every call and hands the results to newInstance, which calls the constructor
 * with them in the same order. Unlike the OTP factory, this factory runs no member injection after
 * construction.
 */
package ro.fenbeto.commons.viewmodel;

import dagger.internal.Factory;
import core.GetRoundUpMostRecentTransactionsUseCase;
import core.GetRoundUpTransactionsListUseCase;
import javax.inject.Provider;

public final class RoundUpTransactionsListViewModel_Factory implements Factory<RoundUpTransactionsListViewModel> {
  private final Provider<GetRoundUpTransactionsListUseCase> getRoundUpTransactionsListUseCaseProvider;

  private final Provider<GetRoundUpMostRecentTransactionsUseCase> getRoundUpMostRecentTransactionsUseCaseProvider;

  public RoundUpTransactionsListViewModel_Factory(
      Provider<GetRoundUpTransactionsListUseCase> getRoundUpTransactionsListUseCaseProvider,
      Provider<GetRoundUpMostRecentTransactionsUseCase> getRoundUpMostRecentTransactionsUseCaseProvider) {
    this.getRoundUpTransactionsListUseCaseProvider = getRoundUpTransactionsListUseCaseProvider;
    this.getRoundUpMostRecentTransactionsUseCaseProvider = getRoundUpMostRecentTransactionsUseCaseProvider;
  }

  @Override
  public RoundUpTransactionsListViewModel get() {
    // Each call constructs a new view model; whether the use cases are shared between calls
    // depends on how the two providers are bound.
    return newInstance(getRoundUpTransactionsListUseCaseProvider.get(), getRoundUpMostRecentTransactionsUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get is called.
   */
  public static RoundUpTransactionsListViewModel_Factory create(
      Provider<GetRoundUpTransactionsListUseCase> getRoundUpTransactionsListUseCaseProvider,
      Provider<GetRoundUpMostRecentTransactionsUseCase> getRoundUpMostRecentTransactionsUseCaseProvider) {
    return new RoundUpTransactionsListViewModel_Factory(getRoundUpTransactionsListUseCaseProvider, getRoundUpMostRecentTransactionsUseCaseProvider);
  }

  /**
   * The argument order must match the constructor: the transactions-list use case comes first and
   * the most-recent-transactions use case second.
   */
  public static RoundUpTransactionsListViewModel newInstance(
      GetRoundUpTransactionsListUseCase getRoundUpTransactionsListUseCase,
      GetRoundUpMostRecentTransactionsUseCase getRoundUpMostRecentTransactionsUseCase) {
    return new RoundUpTransactionsListViewModel(getRoundUpTransactionsListUseCase, getRoundUpMostRecentTransactionsUseCase);
  }
}
