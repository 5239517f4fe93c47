/*
 * Builds TravelInsuranceSelectPeriodViewModel instances in two steps. First newInstance passes a
 * GenerateOfferUseCase into the constructor, then NoInternetCheckUseCase is injected through the
 * shared ComposeViewModel_MembersInjector helper. This order is required, because the member can
 * only be injected once the instance exists. create wraps the constructor, keeping the two
 * providers in the same order.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GenerateOfferUseCase;
import shared.NoInternetCheckUseCase;

public final class TravelInsuranceSelectPeriodViewModel_Factory implements breakIfDocTypeMissing<TravelInsuranceSelectPeriodViewModel> {
  /**
   * Both providers are queried again on each get call rather than once at construction time.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GenerateOfferUseCase> generateOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceSelectPeriodViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GenerateOfferUseCase> generateOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.generateOfferUseCaseProvider = generateOfferUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceSelectPeriodViewModel get() {
    // Each call builds a new view model, so two get calls return two different instances.
    TravelInsuranceSelectPeriodViewModel instance = newInstance(generateOfferUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsuranceSelectPeriodViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GenerateOfferUseCase> generateOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceSelectPeriodViewModel_Factory(generateOfferUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This only calls the constructor and does not inject NoInternetCheckUseCase; a caller that uses
   * it directly must inject that member separately to get the same result as get.
   */
  public static TravelInsuranceSelectPeriodViewModel newInstance(
      GenerateOfferUseCase generateOfferUseCase) {
    return new TravelInsuranceSelectPeriodViewModel(generateOfferUseCase);
  }
}
