/*
 * Builds a ConfirmEnteredDataViewModel from two stored providers, one giving a
 * SendPersonalDataUseCase and one a MarkDataAsSentUseCase. create simply calls the constructor.
 * get asks both providers for values when it is called and passes them to newInstance, so each get
 * call yields a new view model.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import common.MarkDataAsSentUseCase;
import o.SendPersonalDataUseCase;

public final class ConfirmEnteredDataViewModel_Factory implements breakIfDocTypeMissing<ConfirmEnteredDataViewModel> {
  /**
   * Asked for a value on every get call; that value becomes the first constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendPersonalDataUseCase> sendPersonalDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkDataAsSentUseCase> markDataAsSentUseCaseProvider;

  public ConfirmEnteredDataViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPersonalDataUseCase> sendPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkDataAsSentUseCase> markDataAsSentUseCaseProvider) {
    this.sendPersonalDataUseCaseProvider = sendPersonalDataUseCaseProvider;
    this.markDataAsSentUseCaseProvider = markDataAsSentUseCaseProvider;
  }

  @Override
  public ConfirmEnteredDataViewModel get() {
    // Java evaluates arguments left to right, so the send provider is queried before the
    // mark-as-sent provider.
    return newInstance(sendPersonalDataUseCaseProvider.get(), markDataAsSentUseCaseProvider.get());
  }

  public static ConfirmEnteredDataViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPersonalDataUseCase> sendPersonalDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkDataAsSentUseCase> markDataAsSentUseCaseProvider) {
    return new ConfirmEnteredDataViewModel_Factory(sendPersonalDataUseCaseProvider, markDataAsSentUseCaseProvider);
  }

  /**
   * Skips the providers so callers can pass ready use cases straight to the constructor.
   */
  public static ConfirmEnteredDataViewModel newInstance(SendPersonalDataUseCase sendPersonalDataUseCase,
      MarkDataAsSentUseCase markDataAsSentUseCase) {
    return new ConfirmEnteredDataViewModel(sendPersonalDataUseCase, markDataAsSentUseCase);
  }
}
