/*
 * Builds P2pTransferDetailsViewModel on demand from five providers. get() asks each provider for a
 * value on every call, passes four use cases to the constructor through newInstance, then sets the
 * no-internet check use case on the finished object through ComposeViewModel_MembersInjector.
 * create() and the constructor take the same five providers in the same order. newInstance takes
 * only the four constructor dependencies, so code that calls it directly has to inject the fifth
 * itself.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.DependencyProvider;
import o.MatrixHceCardUseCase;
import o.NoInternetCheckUseCase;
import o.P2pAccountLimitTransactionUseCase;
import o.P2pDailyLimitsUseCase;
import o.P2pLimitsForEurNonBtUseCase;
import o.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2pTransferDetailsViewModel_Factory implements ValueProvider<P2pTransferDetailsViewModel> {
  private final DependencyProvider<P2pDailyLimitsUseCase> getP2pDailyLimitsUseCaseProvider;

  private final DependencyProvider<P2pAccountLimitTransactionUseCase> getP2pAccountLimitTransactionUseCaseProvider;

  private final DependencyProvider<MatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final DependencyProvider<P2pLimitsForEurNonBtUseCase> getP2pLimitsForEurNonBtUseCaseProvider;

  /**
   * Not a constructor dependency; get() uses this provider only after the view model exists.
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2pTransferDetailsViewModel_Factory(
      DependencyProvider<P2pDailyLimitsUseCase> getP2pDailyLimitsUseCaseProvider,
      DependencyProvider<P2pAccountLimitTransactionUseCase> getP2pAccountLimitTransactionUseCaseProvider,
      DependencyProvider<MatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      DependencyProvider<P2pLimitsForEurNonBtUseCase> getP2pLimitsForEurNonBtUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getP2pDailyLimitsUseCaseProvider = getP2pDailyLimitsUseCaseProvider;
    this.getP2pAccountLimitTransactionUseCaseProvider = getP2pAccountLimitTransactionUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.getP2pLimitsForEurNonBtUseCaseProvider = getP2pLimitsForEurNonBtUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public P2pTransferDetailsViewModel get() {
    // The argument order must match the P2pTransferDetailsViewModel constructor:
    // P2pDailyLimitsUseCase, P2pAccountLimitTransactionUseCase, MatrixHceCardUseCase, then
    // P2pLimitsForEurNonBtUseCase.
    P2pTransferDetailsViewModel instance = newInstance(getP2pDailyLimitsUseCaseProvider.get(), getP2pAccountLimitTransactionUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get(), getP2pLimitsForEurNonBtUseCaseProvider.get());
    // Member injection needs a constructed instance, so it comes after newInstance; returning
    // earlier would hand out a view model whose no-internet check use case was never set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static P2pTransferDetailsViewModel_Factory create(
      DependencyProvider<P2pDailyLimitsUseCase> getP2pDailyLimitsUseCaseProvider,
      DependencyProvider<P2pAccountLimitTransactionUseCase> getP2pAccountLimitTransactionUseCaseProvider,
      DependencyProvider<MatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      DependencyProvider<P2pLimitsForEurNonBtUseCase> getP2pLimitsForEurNonBtUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Providers are forwarded in parameter order, the same order the fields are assigned in the
    // constructor.
    return new P2pTransferDetailsViewModel_Factory(getP2pDailyLimitsUseCaseProvider, getP2pAccountLimitTransactionUseCaseProvider, getMatrixHceCardUseCaseProvider, getP2pLimitsForEurNonBtUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static P2pTransferDetailsViewModel newInstance(P2pDailyLimitsUseCase getP2pDailyLimitsUseCase,
      P2pAccountLimitTransactionUseCase getP2pAccountLimitTransactionUseCase,
      MatrixHceCardUseCase getMatrixHceCardUseCase,
      P2pLimitsForEurNonBtUseCase getP2pLimitsForEurNonBtUseCase) {
    // Builds the view model without member injection, unlike get().
    return new P2pTransferDetailsViewModel(getP2pDailyLimitsUseCase, getP2pAccountLimitTransactionUseCase, getMatrixHceCardUseCase, getP2pLimitsForEurNonBtUseCase);
  }
}
