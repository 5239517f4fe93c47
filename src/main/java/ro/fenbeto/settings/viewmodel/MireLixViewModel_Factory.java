/*
 * Builds MireLixViewModel instances from three providers. get() resolves each provider once and
 * passes the values in constructor order to newInstance, which calls the constructor. Unlike
 * MireLixViewModel1_Factory, there is no member injection after construction. create and the
 * public constructor are interchangeable ways to bind the providers.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.GetCardDataUseCase;
import common.LoadMireLixSettingsUseCase;
import common.UpdateMireLixSettingsUseCase;
import o.breakIfDocTypeMissing;

public final class MireLixViewModel_Factory implements breakIfDocTypeMissing<MireLixViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<LoadMireLixSettingsUseCase> loadMireLixSettingsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateMireLixSettingsUseCase> updateMireLixSettingsUseCaseProvider;

  public MireLixViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadMireLixSettingsUseCase> loadMireLixSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateMireLixSettingsUseCase> updateMireLixSettingsUseCaseProvider) {
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.loadMireLixSettingsUseCaseProvider = loadMireLixSettingsUseCaseProvider;
    this.updateMireLixSettingsUseCaseProvider = updateMireLixSettingsUseCaseProvider;
  }

  @Override
  public MireLixViewModel get() {
    // Providers are read left to right on each call, and each call returns a newly constructed
    // view model.
    return newInstance(getCardDataUseCaseProvider.get(), loadMireLixSettingsUseCaseProvider.get(), updateMireLixSettingsUseCaseProvider.get());
  }

  public static MireLixViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LoadMireLixSettingsUseCase> loadMireLixSettingsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateMireLixSettingsUseCase> updateMireLixSettingsUseCaseProvider) {
    return new MireLixViewModel_Factory(getCardDataUseCaseProvider, loadMireLixSettingsUseCaseProvider, updateMireLixSettingsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three use cases build the view model without going
   * through providers.
   */
  public static MireLixViewModel newInstance(GetCardDataUseCase getCardDataUseCase,
      LoadMireLixSettingsUseCase loadMireLixSettingsUseCase,
      UpdateMireLixSettingsUseCase updateMireLixSettingsUseCase) {
    return new MireLixViewModel(getCardDataUseCase, loadMireLixSettingsUseCase, updateMireLixSettingsUseCase);
  }
}
