/*
 * Factory for TravelInsurancePolicyDetailsViewModel: it keeps providers for the two constructor
 * use cases and for NoInternetCheckUseCase. get builds the view model through newInstance and then
 * injects the no-internet use case through ComposeViewModel_MembersInjector, so construction
 * always comes before member injection.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetTravelInsuranceCurrentStepUseCase;
import shared.GetTravelInsurancePolicyDetailsUseCase;
import shared.NoInternetCheckUseCase;

public final class TravelInsurancePolicyDetailsViewModel_Factory implements breakIfDocTypeMissing<TravelInsurancePolicyDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsurancePolicyDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTravelInsurancePolicyDetailsUseCaseProvider = getTravelInsurancePolicyDetailsUseCaseProvider;
    this.getTravelInsuranceCurrentStepUseCaseProvider = getTravelInsuranceCurrentStepUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsurancePolicyDetailsViewModel get() {
    // Each call to get asks both providers for values and builds a new view model, so nothing is
    // cached in this factory.
    TravelInsurancePolicyDetailsViewModel instance = newInstance(getTravelInsurancePolicyDetailsUseCaseProvider.get(), getTravelInsuranceCurrentStepUseCaseProvider.get());
    // Member injection must follow construction because it sets a member on the finished instance;
    // the instance is returned only after both steps.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the three providers in a new factory without calling any of them
   * yet.
   */
  public static TravelInsurancePolicyDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsurancePolicyDetailsViewModel_Factory(getTravelInsurancePolicyDetailsUseCaseProvider, getTravelInsuranceCurrentStepUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases and does not inject
   * NoInternetCheckUseCase; callers that use it directly must inject that member themselves, as
   * get does.
   */
  public static TravelInsurancePolicyDetailsViewModel newInstance(
      GetTravelInsurancePolicyDetailsUseCase getTravelInsurancePolicyDetailsUseCase, GetTravelInsuranceCurrentStepUseCase getTravelInsuranceCurrentStepUseCase) {
    return new TravelInsurancePolicyDetailsViewModel(getTravelInsurancePolicyDetailsUseCase, getTravelInsuranceCurrentStepUseCase);
  }
}
