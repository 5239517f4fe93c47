/*
 * Builds an UnlockAndPayPromoViewModel from a single dependency held behind one
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrapper, which is read on every get call.
 */
package ro.fenbeto.boot.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.MarkPaymentPromoAsShownUseCase;
import o.breakIfDocTypeMissing;

public final class UnlockAndPayPromoViewModel_Factory implements breakIfDocTypeMissing<UnlockAndPayPromoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkPaymentPromoAsShownUseCase> markPaymentPromoAsShownUseCaseProvider;

  /**
   * Stores the wrapper without reading or checking it.
   */
  public UnlockAndPayPromoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkPaymentPromoAsShownUseCase> markPaymentPromoAsShownUseCaseProvider) {
    this.markPaymentPromoAsShownUseCaseProvider = markPaymentPromoAsShownUseCaseProvider;
  }

  /**
   * Each call reads the wrapper again and returns a new view model.
   */
  @Override
  public UnlockAndPayPromoViewModel get() {
    return newInstance(markPaymentPromoAsShownUseCaseProvider.get());
  }

  public static UnlockAndPayPromoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkPaymentPromoAsShownUseCase> markPaymentPromoAsShownUseCaseProvider) {
    return new UnlockAndPayPromoViewModel_Factory(markPaymentPromoAsShownUseCaseProvider);
  }

  /**
   * Builds the view model from a ready instance, with no wrapper involved.
   */
  public static UnlockAndPayPromoViewModel newInstance(
      MarkPaymentPromoAsShownUseCase markPaymentPromoAsShownUseCase) {
    return new UnlockAndPayPromoViewModel(markPaymentPromoAsShownUseCase);
  }
}
