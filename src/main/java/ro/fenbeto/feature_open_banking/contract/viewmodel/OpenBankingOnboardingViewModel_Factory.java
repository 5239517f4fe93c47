/*
 * Builds OpenBankingOnboardingViewModel objects from one provider of the shared-package
 * CheckForNetworkUseCase. The factory only stores that provider, and each get() turns one provided
 * use case into a new view model through newInstance.
 */
package ro.fenbeto.feature_open_banking.contract.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CheckForNetworkUseCase;

public final class OpenBankingOnboardingViewModel_Factory implements breakIfDocTypeMissing<OpenBankingOnboardingViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public OpenBankingOnboardingViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public OpenBankingOnboardingViewModel get() {
    // The provider is consulted per call, not at construction, so creating the factory requests no
    // use case.
    return newInstance(checkForNetworkUseCaseProvider.get());
  }

  public static OpenBankingOnboardingViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new OpenBankingOnboardingViewModel_Factory(checkForNetworkUseCaseProvider);
  }

  public static OpenBankingOnboardingViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new OpenBankingOnboardingViewModel(checkForNetworkUseCase);
  }
}
