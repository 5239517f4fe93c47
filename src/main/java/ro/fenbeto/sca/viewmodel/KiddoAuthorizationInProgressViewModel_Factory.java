/*
 * Builds KiddoAuthorizationInProgressViewModel instances from four use-case providers. The
 * constructor or create() stores the providers, and each get() asks every provider for one value.
 * get() then passes the four results to newInstance, which calls the ViewModel constructor. One
 * argument order runs through the fields, constructor, create, get and newInstance: authorization
 * status, SCA status getter, SCA state setter, then child card enrollment check. Adding a
 * dependency means changing all of them in step.
 */
package ro.fenbeto.sca.viewmodel;

import domain.CheckChildCardEnrollmentStatusUseCase;
import core.GetScaStatusUseCase;
import domain.KiddoGetAuthorizationStatusUseCase;
import domain.SetScaStateUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class KiddoAuthorizationInProgressViewModel_Factory implements breakIfDocTypeMissing<KiddoAuthorizationInProgressViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetAuthorizationStatusUseCase> kiddoGetAuthorizationStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckChildCardEnrollmentStatusUseCase> checkChildCardEnrollmentStatusUseCaseProvider;

  public KiddoAuthorizationInProgressViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetAuthorizationStatusUseCase> kiddoGetAuthorizationStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckChildCardEnrollmentStatusUseCase> checkChildCardEnrollmentStatusUseCaseProvider) {
    this.kiddoGetAuthorizationStatusUseCaseProvider = kiddoGetAuthorizationStatusUseCaseProvider;
    this.getScaStatusUseCaseProvider = getScaStatusUseCaseProvider;
    this.setScaStateUseCaseProvider = setScaStateUseCaseProvider;
    this.checkChildCardEnrollmentStatusUseCaseProvider = checkChildCardEnrollmentStatusUseCaseProvider;
  }

  @Override
  public KiddoAuthorizationInProgressViewModel get() {
    // The providers are queried left to right on every call, and newInstance always uses new, so
    // each get() returns a separate ViewModel. If a provider throws, the ones after it are not
    // called and no ViewModel is built.
    return newInstance(kiddoGetAuthorizationStatusUseCaseProvider.get(), getScaStatusUseCaseProvider.get(), setScaStateUseCaseProvider.get(), checkChildCardEnrollmentStatusUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on each call rather than a
   * shared instance.
   */
  public static KiddoAuthorizationInProgressViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetAuthorizationStatusUseCase> kiddoGetAuthorizationStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaStatusUseCase> getScaStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaStateUseCase> setScaStateUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckChildCardEnrollmentStatusUseCase> checkChildCardEnrollmentStatusUseCaseProvider) {
    return new KiddoAuthorizationInProgressViewModel_Factory(kiddoGetAuthorizationStatusUseCaseProvider, getScaStatusUseCaseProvider, setScaStateUseCaseProvider, checkChildCardEnrollmentStatusUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four use cases build the ViewModel without providers. No
   * checks are done here; arguments go straight to the constructor.
   */
  public static KiddoAuthorizationInProgressViewModel newInstance(
      KiddoGetAuthorizationStatusUseCase kiddoGetAuthorizationStatusUseCase,
      GetScaStatusUseCase getScaStatusUseCase, SetScaStateUseCase setScaStateUseCase,
      CheckChildCardEnrollmentStatusUseCase checkChildCardEnrollmentStatusUseCase) {
    return new KiddoAuthorizationInProgressViewModel(kiddoGetAuthorizationStatusUseCase, getScaStatusUseCase, setScaStateUseCase, checkChildCardEnrollmentStatusUseCase);
  }
}
