/*
 * Factory that builds the summary-policy view model in two steps: constructor injection with the
 * policy-details use case, then member injection of NoInternetCheckUseCase through the shared
 * ComposeViewModel injector. get performs both steps in that order. create only wraps the two
 * providers, and newInstance covers constructor injection alone.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.GetTravelInsurancePolicyDetailsUseCase;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceSummaryPolicyViewModel_Factory implements breakIfDocTypeMissing<TravelInsuranceSummaryPolicyViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceSummaryPolicyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTravelInsurancePolicyDetailsUseCaseProvider = getTravelInsurancePolicyDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceSummaryPolicyViewModel get() {
    // Each get call queries both providers again and returns a new view model; this factory caches
    // nothing.
    TravelInsuranceSummaryPolicyViewModel instance = newInstance(getTravelInsurancePolicyDetailsUseCaseProvider.get());
    // Member injection has to follow construction because it needs the built instance; callers
    // that use newInstance alone must inject this member themselves.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsuranceSummaryPolicyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceSummaryPolicyViewModel_Factory(getTravelInsurancePolicyDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructor injection only; get calls this, and callers that do member injection separately
   * can use it as well.
   */
  public static TravelInsuranceSummaryPolicyViewModel newInstance(
      GetTravelInsurancePolicyDetailsUseCase getTravelInsurancePolicyDetailsUseCase) {
    return new TravelInsuranceSummaryPolicyViewModel(getTravelInsurancePolicyDetailsUseCase);
  }
}
