/*
 * Produces NewPaymentExperienceOverlayViewModel objects around a
 * MarkNewPaymentExperienceShownUseCase. get() pulls the use case from the stored holder and
 * forwards it to newInstance, which calls the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.MarkNewPaymentExperienceShownUseCase;
import o.breakIfDocTypeMissing;

public final class NewPaymentExperienceOverlayViewModel_Factory implements breakIfDocTypeMissing<NewPaymentExperienceOverlayViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkNewPaymentExperienceShownUseCase> markNewPaymentExperienceShownUseCaseProvider;

  public NewPaymentExperienceOverlayViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkNewPaymentExperienceShownUseCase> markNewPaymentExperienceShownUseCaseProvider) {
    this.markNewPaymentExperienceShownUseCaseProvider = markNewPaymentExperienceShownUseCaseProvider;
  }

  @Override
  public NewPaymentExperienceOverlayViewModel get() {
    // A new view model is created on each call, and the holder is queried each time rather than
    // once at construction.
    return newInstance(markNewPaymentExperienceShownUseCaseProvider.get());
  }

  public static NewPaymentExperienceOverlayViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkNewPaymentExperienceShownUseCase> markNewPaymentExperienceShownUseCaseProvider) {
    return new NewPaymentExperienceOverlayViewModel_Factory(markNewPaymentExperienceShownUseCaseProvider);
  }

  /**
   * Usable without a factory when the use case is already at hand; it only forwards its argument
   * to the constructor.
   */
  public static NewPaymentExperienceOverlayViewModel newInstance(
      MarkNewPaymentExperienceShownUseCase markNewPaymentExperienceShownUseCase) {
    return new NewPaymentExperienceOverlayViewModel(markNewPaymentExperienceShownUseCase);
  }
}
