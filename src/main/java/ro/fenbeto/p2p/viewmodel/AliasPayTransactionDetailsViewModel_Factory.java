/*
 * Builds AliasPayTransactionDetailsViewModel instances from three use-case providers. The
 * constructor and create only store the providers, and no use case is obtained until get runs. get
 * asks each provider in constructor-parameter order and passes the values to newInstance, which is
 * a plain constructor call and can be used directly when the three use cases are already at hand.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.DeleteAliasPayTransactionUseCase;
import domain.GetAliasPayTransactionDetailsUseCase;
import common.GetMatrixHceCardUseCase;
import o.breakIfDocTypeMissing;

public final class AliasPayTransactionDetailsViewModel_Factory implements breakIfDocTypeMissing<AliasPayTransactionDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  /**
   * The name drops the UseCase suffix of its type, matching the newInstance parameter it feeds.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayTransactionDetailsUseCase> getAliasPayTransactionDetailsProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAliasPayTransactionUseCase> deleteAliasPayTransactionUseCaseProvider;

  public AliasPayTransactionDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayTransactionDetailsUseCase> getAliasPayTransactionDetailsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAliasPayTransactionUseCase> deleteAliasPayTransactionUseCaseProvider) {
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.getAliasPayTransactionDetailsProvider = getAliasPayTransactionDetailsProvider;
    this.deleteAliasPayTransactionUseCaseProvider = deleteAliasPayTransactionUseCaseProvider;
  }

  @Override
  public AliasPayTransactionDetailsViewModel get() {
    // Each call asks all three providers again and builds a new view model, so any provider
    // failure surfaces here rather than when the factory is created.
    return newInstance(getMatrixHceCardUseCaseProvider.get(), getAliasPayTransactionDetailsProvider.get(), deleteAliasPayTransactionUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no caching, so each call returns a new factory.
   */
  public static AliasPayTransactionDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAliasPayTransactionDetailsUseCase> getAliasPayTransactionDetailsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteAliasPayTransactionUseCase> deleteAliasPayTransactionUseCaseProvider) {
    return new AliasPayTransactionDetailsViewModel_Factory(getMatrixHceCardUseCaseProvider, getAliasPayTransactionDetailsProvider, deleteAliasPayTransactionUseCaseProvider);
  }

  public static AliasPayTransactionDetailsViewModel newInstance(GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      GetAliasPayTransactionDetailsUseCase getAliasPayTransactionDetails, DeleteAliasPayTransactionUseCase deleteAliasPayTransactionUseCase) {
    return new AliasPayTransactionDetailsViewModel(getMatrixHceCardUseCase, getAliasPayTransactionDetails, deleteAliasPayTransactionUseCase);
  }
}
