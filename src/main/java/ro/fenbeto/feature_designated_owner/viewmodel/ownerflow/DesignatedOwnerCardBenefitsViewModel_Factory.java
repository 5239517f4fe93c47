/*
 * Creates DesignatedOwnerCardBenefitsViewModel instances from three stored providers. get() passes
 * the owner-details and network-check use cases to the constructor through newInstance. It then
 * gives the no-internet check to ComposeViewModel_MembersInjector, which sets it on the new object
 * before return. Every get() call builds a new view model and queries each provider again. create
 * wraps the constructor, and newInstance constructs without the member step.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow;

import domain.GetDesignatedOwnerDetailsUseCase;
import domain.CheckForNetworkUseCase;
import shared.NoInternetCheckUseCase;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedOwnerCardBenefitsViewModel_Factory implements breakIfDocTypeMissing<DesignatedOwnerCardBenefitsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedOwnerDetailsUseCase> getDesignatedOwnerDetailsUseCaseProvider;

  /**
   * Two network-related dependencies reach the view model by different paths:
   * CheckForNetworkUseCase through the constructor and NoInternetCheckUseCase through member
   * injection afterwards.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedOwnerCardBenefitsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedOwnerDetailsUseCase> getDesignatedOwnerDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getDesignatedOwnerDetailsUseCaseProvider = getDesignatedOwnerDetailsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedOwnerCardBenefitsViewModel get() {
    // Providers are queried in field order, constructor arguments first, so a failing details
    // provider stops the build before any other use case is fetched.
    DesignatedOwnerCardBenefitsViewModel instance = newInstance(getDesignatedOwnerDetailsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Must run before return, because the constructor never receives this dependency; skipping it
    // would hand out a view model without its no-internet check.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DesignatedOwnerCardBenefitsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedOwnerDetailsUseCase> getDesignatedOwnerDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerCardBenefitsViewModel_Factory(getDesignatedOwnerDetailsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static DesignatedOwnerCardBenefitsViewModel newInstance(
      GetDesignatedOwnerDetailsUseCase getDesignatedOwnerDetailsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    // Only the two constructor dependencies are applied here; the no-internet check is left for
    // the caller to inject.
    return new DesignatedOwnerCardBenefitsViewModel(getDesignatedOwnerDetailsUseCase, checkForNetworkUseCase);
  }
}
