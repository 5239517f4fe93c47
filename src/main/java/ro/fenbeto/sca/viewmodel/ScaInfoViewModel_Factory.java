/*
 * Builds ScaInfoViewModel objects from three holders, one per use case. The constructor and
 * create() only store the holders. Each get() call reads one value from every holder and passes
 * them to newInstance(), and newInstance() is the only code here that calls the view model
 * constructor. newInstance() can also be called with ready use cases, which skips the holders.
 */
package ro.fenbeto.sca.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.GetLastAuthenticationSetupFlowUseCase;
import core.GetScaStatusUseCase;
import core.SaveLastAuthenticationSetupFlowUseCase;
import o.breakIfDocTypeMissing;

/**
 * Factory for {@link ScaInfoViewModel}.
 */
public final class ScaInfoViewModel_Factory implements breakIfDocTypeMissing<ScaInfoViewModel> {
  /**
   * The factory keeps the holder rather than its value, so every get() of this factory asks the
   * holder again. Whether two view models share one use case object depends on the holder, not on
   * this class.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SaveLastAuthenticationSetupFlowUseCase> saveLastAuthenticationSetupFlowUseCaseProvider;

  public ScaInfoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveLastAuthenticationSetupFlowUseCase>
          saveLastAuthenticationSetupFlowUseCaseProvider) {
    this.getScaStatusUseCaseProvider = getScaStatusUseCaseProvider;
    this.getLastAuthenticationSetupFlowUseCaseProvider =
        getLastAuthenticationSetupFlowUseCaseProvider;
    this.saveLastAuthenticationSetupFlowUseCaseProvider =
        saveLastAuthenticationSetupFlowUseCaseProvider;
  }

  @Override
  public ScaInfoViewModel get() {
    // On each call the three get() calls run in argument order (status, last flow read, last flow
    // save) before the constructor runs. Their results reach the constructor in that same order,
    // and nothing here checks them for null.
    return newInstance(
        getScaStatusUseCaseProvider.get(),
        getLastAuthenticationSetupFlowUseCaseProvider.get(),
        saveLastAuthenticationSetupFlowUseCaseProvider.get());
  }

  public static ScaInfoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastAuthenticationSetupFlowUseCase> getLastAuthenticationSetupFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SaveLastAuthenticationSetupFlowUseCase>
          saveLastAuthenticationSetupFlowUseCaseProvider) {
    return new ScaInfoViewModel_Factory(getScaStatusUseCaseProvider,
        getLastAuthenticationSetupFlowUseCaseProvider,
        saveLastAuthenticationSetupFlowUseCaseProvider);
  }

  public static ScaInfoViewModel newInstance(GetScaStatusUseCase getScaStatusUseCase,
      GetLastAuthenticationSetupFlowUseCase getLastAuthenticationSetupFlowUseCase,
      SaveLastAuthenticationSetupFlowUseCase saveLastAuthenticationSetupFlowUseCase) {
    return new ScaInfoViewModel(getScaStatusUseCase, getLastAuthenticationSetupFlowUseCase,
        saveLastAuthenticationSetupFlowUseCase);
  }
}
