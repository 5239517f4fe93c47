/*
 * Builds a DataUpdateIntroViewModel from two stored providers, one for a GetIntroDataUseCase and
 * one for a SendPersonalDataConsentUseCase. create wraps the constructor. get reads both providers
 * when it is called and passes the results to newInstance, so each call returns a new view model.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.SendPersonalDataConsentUseCase;
import o.breakIfDocTypeMissing;
import o.GetIntroDataUseCase;

public final class DataUpdateIntroViewModel_Factory implements breakIfDocTypeMissing<DataUpdateIntroViewModel> {
  /**
   * Queried again on every get; its value is the first constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetIntroDataUseCase> getIntroDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendPersonalDataConsentUseCase> sendPersonalDataConsentUseCaseProvider;

  public DataUpdateIntroViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetIntroDataUseCase> getIntroDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPersonalDataConsentUseCase> sendPersonalDataConsentUseCaseProvider) {
    this.getIntroDataUseCaseProvider = getIntroDataUseCaseProvider;
    this.sendPersonalDataConsentUseCaseProvider = sendPersonalDataConsentUseCaseProvider;
  }

  @Override
  public DataUpdateIntroViewModel get() {
    // The intro-data provider is read before the consent provider because of Java's left-to-right
    // argument order.
    return newInstance(getIntroDataUseCaseProvider.get(), sendPersonalDataConsentUseCaseProvider.get());
  }

  public static DataUpdateIntroViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetIntroDataUseCase> getIntroDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendPersonalDataConsentUseCase> sendPersonalDataConsentUseCaseProvider) {
    return new DataUpdateIntroViewModel_Factory(getIntroDataUseCaseProvider, sendPersonalDataConsentUseCaseProvider);
  }

  /**
   * Takes the use cases directly, for callers that already have them rather than providers.
   */
  public static DataUpdateIntroViewModel newInstance(GetIntroDataUseCase getIntroDataUseCase,
      SendPersonalDataConsentUseCase sendPersonalDataConsentUseCase) {
    return new DataUpdateIntroViewModel(getIntroDataUseCase, sendPersonalDataConsentUseCase);
  }
}
