/*
 * Creates TransferDetailsViewModel objects in two steps. get() takes one value from each of four
 * stored sources and passes them to the four-argument constructor through newInstance. It then
 * takes a NoInternetCheckUseCase from the fifth source and sets it on the new object through
 * ComposeViewModel_MembersInjector. create() and the constructor only store the five sources, so
 * nothing is fetched until get() runs, and every get() call builds a separate view model.
 */
package ro.fenbeto.p2p.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.MatrixHceManager;
import common.GetTransactionDetailsUseCase;
import shared.DeleteP2pTransactionUseCase;
import common.GetMatrixHceCardUseCase;
import shared.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransferDetailsViewModel_Factory implements breakIfDocTypeMissing<TransferDetailsViewModel> {
  /**
   * Each of the five source fields is assigned once in the constructor and read only inside get().
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<MatrixHceManager> matrixHceManagerProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteP2pTransactionUseCase> deleteP2pTransactionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransferDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<MatrixHceManager> matrixHceManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteP2pTransactionUseCase> deleteP2pTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.matrixHceManagerProvider = matrixHceManagerProvider;
    this.getTransactionDetailsUseCaseProvider = getTransactionDetailsUseCaseProvider;
    this.deleteP2pTransactionUseCaseProvider = deleteP2pTransactionUseCaseProvider;
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferDetailsViewModel get() {
    // Java evaluates arguments left to right, so the four sources are asked in constructor order.
    // The NoInternetCheckUseCase source is not asked here because that value is not a constructor
    // parameter.
    TransferDetailsViewModel instance = newInstance(matrixHceManagerProvider.get(), getTransactionDetailsUseCaseProvider.get(), deleteP2pTransactionUseCaseProvider.get(), getMatrixHceCardUseCaseProvider.get());
    // Runs after construction because it needs the finished instance; skipping it would return a
    // view model whose NoInternetCheckUseCase was never set by this path.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransferDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<MatrixHceManager> matrixHceManagerProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteP2pTransactionUseCase> deleteP2pTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Has the same effect as the public constructor, and no source is read at this point.
    return new TransferDetailsViewModel_Factory(matrixHceManagerProvider, getTransactionDetailsUseCaseProvider, deleteP2pTransactionUseCaseProvider, getMatrixHceCardUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only constructs the view model, with no member injection, so a caller using it directly must
   * set the NoInternetCheckUseCase itself, as get() does.
   */
  public static TransferDetailsViewModel newInstance(MatrixHceManager matrixHceManager,
      GetTransactionDetailsUseCase getTransactionDetailsUseCase,
      DeleteP2pTransactionUseCase deleteP2pTransactionUseCase,
      GetMatrixHceCardUseCase getMatrixHceCardUseCase) {
    return new TransferDetailsViewModel(matrixHceManager, getTransactionDetailsUseCase, deleteP2pTransactionUseCase, getMatrixHceCardUseCase);
  }
}
