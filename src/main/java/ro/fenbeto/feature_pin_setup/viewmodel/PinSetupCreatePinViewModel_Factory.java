package ro.fenbeto.feature_pin_setup.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import domain.GetPinSetupSaltUseCase;
import domain.GetPinSetupEligibilityUseCase;
import domain.GetPinOnboardingSetupEligibilityUseCase;
import o.ResetNumberOfPinWrongAttemptsUseCase;
import o.breakIfDocTypeMissing;
import o.ReportingMetricsComposeUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupCreatePinViewModel_Factory implements breakIfDocTypeMissing<PinSetupCreatePinViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupSaltUseCase> getPinSetupSaltUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupEligibilityUseCase> getPinSetupEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPinOnboardingSetupEligibilityUseCase> getPinOnboardingSetupEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetNumberOfPinWrongAttemptsUseCase> resetNumberOfPinWrongAttemptsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsComposeUseCase> reportingMetricsComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PinSetupCreatePinViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupSaltUseCase> getPinSetupSaltUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupEligibilityUseCase> getPinSetupEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinOnboardingSetupEligibilityUseCase> getPinOnboardingSetupEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetNumberOfPinWrongAttemptsUseCase> resetNumberOfPinWrongAttemptsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsComposeUseCase> reportingMetricsComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPinSetupSaltUseCaseProvider = getPinSetupSaltUseCaseProvider;
    this.getPinSetupEligibilityUseCaseProvider = getPinSetupEligibilityUseCaseProvider;
    this.getPinOnboardingSetupEligibilityUseCaseProvider = getPinOnboardingSetupEligibilityUseCaseProvider;
    this.resetNumberOfPinWrongAttemptsUseCaseProvider = resetNumberOfPinWrongAttemptsUseCaseProvider;
    this.reportingMetricsComposeUseCaseProvider = reportingMetricsComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupCreatePinViewModel get() {
    PinSetupCreatePinViewModel instance = newInstance(getPinSetupSaltUseCaseProvider.get(), getPinSetupEligibilityUseCaseProvider.get(), getPinOnboardingSetupEligibilityUseCaseProvider.get(), resetNumberOfPinWrongAttemptsUseCaseProvider.get(), reportingMetricsComposeUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PinSetupCreatePinViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupSaltUseCase> getPinSetupSaltUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinSetupEligibilityUseCase> getPinSetupEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPinOnboardingSetupEligibilityUseCase> getPinOnboardingSetupEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetNumberOfPinWrongAttemptsUseCase> resetNumberOfPinWrongAttemptsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsComposeUseCase> reportingMetricsComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupCreatePinViewModel_Factory(getPinSetupSaltUseCaseProvider, getPinSetupEligibilityUseCaseProvider, getPinOnboardingSetupEligibilityUseCaseProvider, resetNumberOfPinWrongAttemptsUseCaseProvider, reportingMetricsComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static PinSetupCreatePinViewModel newInstance(GetPinSetupSaltUseCase getPinSetupSaltUseCase,
      GetPinSetupEligibilityUseCase getPinSetupEligibilityUseCase,
      GetPinOnboardingSetupEligibilityUseCase getPinOnboardingSetupEligibilityUseCase,
      ResetNumberOfPinWrongAttemptsUseCase resetNumberOfPinWrongAttemptsUseCase,
      ReportingMetricsComposeUseCase reportingMetricsComposeUseCase) {
    return new PinSetupCreatePinViewModel(getPinSetupSaltUseCase, getPinSetupEligibilityUseCase, getPinOnboardingSetupEligibilityUseCase, resetNumberOfPinWrongAttemptsUseCase, reportingMetricsComposeUseCase);
  }
}
