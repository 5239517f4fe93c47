/*
 * Creates SubscriptionPaymentDetailsViewModel from two stored sources, one for
 * GetMatrixHceCardUseCase and one for DeleteSubscriptionTransactionUseCase. Construction and
 * create only keep references to the sources. get() asks each source for its value, the card use
 * case first, and hands both to newInstance, which calls the view model constructor. Nothing is
 * injected into the view model after construction.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.DeleteSubscriptionTransactionUseCase;
import common.GetMatrixHceCardUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class SubscriptionPaymentDetailsViewModel_Factory implements breakIfDocTypeMissing<SubscriptionPaymentDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteSubscriptionTransactionUseCase> deleteSubscriptionTransactionUseCaseProvider;

  public SubscriptionPaymentDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteSubscriptionTransactionUseCase> deleteSubscriptionTransactionUseCaseProvider) {
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.deleteSubscriptionTransactionUseCaseProvider = deleteSubscriptionTransactionUseCaseProvider;
  }

  /**
   * Values are pulled on every call, so two calls build two separate view models from whatever the
   * sources return at those moments.
   */
  @Override
  public SubscriptionPaymentDetailsViewModel get() {
    return newInstance(getMatrixHceCardUseCaseProvider.get(), deleteSubscriptionTransactionUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with no checks made, so a null argument fails only
   * later inside get().
   */
  public static SubscriptionPaymentDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteSubscriptionTransactionUseCase> deleteSubscriptionTransactionUseCaseProvider) {
    return new SubscriptionPaymentDetailsViewModel_Factory(getMatrixHceCardUseCaseProvider, deleteSubscriptionTransactionUseCaseProvider);
  }

  /**
   * Lets a caller supply ready-made use cases and bypass the stored sources entirely.
   */
  public static SubscriptionPaymentDetailsViewModel newInstance(
      GetMatrixHceCardUseCase getMatrixHceCardUseCase,
      DeleteSubscriptionTransactionUseCase deleteSubscriptionTransactionUseCase) {
    return new SubscriptionPaymentDetailsViewModel(getMatrixHceCardUseCase, deleteSubscriptionTransactionUseCase);
  }
}
