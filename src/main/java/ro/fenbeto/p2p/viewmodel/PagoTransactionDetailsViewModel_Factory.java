/*
 * Builds PagoTransactionDetailsViewModel instances from two use-case providers. get asks both
 * providers for a value on every call and builds a new view model from them through newInstance.
 * newInstance can also be called directly when the caller already holds both use cases.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.DeletePagoTransactionUseCase;
import common.GetMatrixHceCardUseCase;
import domain.ValueFactory;
import domain.ValueProvider;

public final class PagoTransactionDetailsViewModel_Factory implements ValueFactory<PagoTransactionDetailsViewModel> {
  private final ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final ValueProvider<DeletePagoTransactionUseCase> deletePagoTransactionUseCaseProvider;

  public PagoTransactionDetailsViewModel_Factory(
      ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      ValueProvider<DeletePagoTransactionUseCase> deletePagoTransactionUseCaseProvider) {
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.deletePagoTransactionUseCaseProvider = deletePagoTransactionUseCaseProvider;
  }

  @Override
  public PagoTransactionDetailsViewModel get() {
    // The arguments follow newInstance's order: card use case first, then delete use case.
    return newInstance(getMatrixHceCardUseCaseProvider.get(), deletePagoTransactionUseCaseProvider.get());
  }

  public static PagoTransactionDetailsViewModel_Factory create(
      ValueProvider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      ValueProvider<DeletePagoTransactionUseCase> deletePagoTransactionUseCaseProvider) {
    return new PagoTransactionDetailsViewModel_Factory(getMatrixHceCardUseCaseProvider, deletePagoTransactionUseCaseProvider);
  }

  public static PagoTransactionDetailsViewModel newInstance(GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      DeletePagoTransactionUseCase deletePagoTransactionUseCase) {
    return new PagoTransactionDetailsViewModel(getMatrixHceCardUseCase, deletePagoTransactionUseCase);
  }
}
