/*
 * Builds InfoScreenWithActionsViewModel instances from three providers. get passes the
 * SharedViewModel and GetOnboardingPropertiesUseCase values to the constructor through
 * newInstance, then sets the NoInternetCheckUseCase afterwards through
 * ComposeViewModel_MembersInjector. create is a static wrapper around the constructor, and
 * newInstance builds an instance without any injection.
 */
package ro.fenbeto.commons.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import core.GetOnboardingPropertiesUseCase;
import o.NoInternetCheckUseCase;
import o.SharedViewModel;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InfoScreenWithActionsViewModel_Factory implements breakIfDocTypeMissing<InfoScreenWithActionsViewModel> {
  /**
   * Yields the SharedViewModel that is passed as the first constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SharedViewModel> sendOnboardingPinToServerComposeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> getOnboardingPropertiesUseCaseProvider;

  /**
   * Read only after construction, for member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InfoScreenWithActionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<SharedViewModel> sendOnboardingPinToServerComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> getOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.sendOnboardingPinToServerComposeUseCaseProvider = sendOnboardingPinToServerComposeUseCaseProvider;
    this.getOnboardingPropertiesUseCaseProvider = getOnboardingPropertiesUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public InfoScreenWithActionsViewModel get() {
    // Every call creates a new view model and asks both constructor providers again.
    InfoScreenWithActionsViewModel instance = newInstance(sendOnboardingPinToServerComposeUseCaseProvider.get(), getOnboardingPropertiesUseCaseProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot yet see the
    // NoInternetCheckUseCase. Skipping this step leaves the instance without the value from this
    // provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static InfoScreenWithActionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SharedViewModel> sendOnboardingPinToServerComposeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOnboardingPropertiesUseCase> getOnboardingPropertiesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InfoScreenWithActionsViewModel_Factory(sendOnboardingPinToServerComposeUseCaseProvider, getOnboardingPropertiesUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds from plain values with no member injection, so a caller that needs the
   * NoInternetCheckUseCase must inject it separately.
   */
  public static InfoScreenWithActionsViewModel newInstance(SharedViewModel sendOnboardingPinToServerComposeUseCase,
      GetOnboardingPropertiesUseCase getOnboardingPropertiesUseCase) {
    return new InfoScreenWithActionsViewModel(sendOnboardingPinToServerComposeUseCase, getOnboardingPropertiesUseCase);
  }
}
