/*
 * Builds TravelInsuranceOfferViewModel instances from five providers. get() reads the four
 * use-case providers, passes their values to the constructor through newInstance, and then sets
 * the NoInternetCheckUseCase member through ComposeViewModel_MembersInjector. The injection must
 * follow construction because it writes into the finished instance. The constructor stores the
 * providers once and get() reads them on every call, so each call yields a new view model.
 */
package ro.fenbeto.feature_travel.viewmodel;

import common.DeleteCoInsuredTravelUseCase;
import common.GetClientNameUseCase;
import common.GetTravelInsuranceOfferUseCase;
import shared.NoInternetCheckUseCase;
import common.SendTravelInsuranceResetOfferUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceOfferViewModel_Factory implements breakIfDocTypeMissing<TravelInsuranceOfferViewModel> {
  /**
   * All five providers are stored by the constructor, read on each get(), and never replaced.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetClientNameUseCase> getClientNameUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceOfferUseCase> getTravelInsuranceOfferProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceResetOfferUseCase> sendTravelInsuranceResetOfferUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteCoInsuredTravelUseCase> deleteCoInsuredTravelUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceOfferViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetClientNameUseCase> getClientNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceOfferUseCase> getTravelInsuranceOfferProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceResetOfferUseCase> sendTravelInsuranceResetOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteCoInsuredTravelUseCase> deleteCoInsuredTravelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getClientNameUseCaseProvider = getClientNameUseCaseProvider;
    this.getTravelInsuranceOfferProvider = getTravelInsuranceOfferProvider;
    this.sendTravelInsuranceResetOfferUseCaseProvider = sendTravelInsuranceResetOfferUseCaseProvider;
    this.deleteCoInsuredTravelUseCaseProvider = deleteCoInsuredTravelUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceOfferViewModel get() {
    // Provider values are fetched in constructor-argument order; the fifth provider is read only
    // after the instance exists.
    TravelInsuranceOfferViewModel instance = newInstance(getClientNameUseCaseProvider.get(), getTravelInsuranceOfferProvider.get(), sendTravelInsuranceResetOfferUseCaseProvider.get(), deleteCoInsuredTravelUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds a new factory on every call, passing the providers in constructor order.
   */
  public static TravelInsuranceOfferViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetClientNameUseCase> getClientNameUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceOfferUseCase> getTravelInsuranceOfferProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendTravelInsuranceResetOfferUseCase> sendTravelInsuranceResetOfferUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteCoInsuredTravelUseCase> deleteCoInsuredTravelUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceOfferViewModel_Factory(getClientNameUseCaseProvider, getTravelInsuranceOfferProvider, sendTravelInsuranceResetOfferUseCaseProvider, deleteCoInsuredTravelUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model from four use cases only, so its NoInternetCheckUseCase member stays
   * unset unless it is injected separately, as get() does.
   */
  public static TravelInsuranceOfferViewModel newInstance(GetClientNameUseCase getClientNameUseCase,
      GetTravelInsuranceOfferUseCase getTravelInsuranceOfferUseCase,
      SendTravelInsuranceResetOfferUseCase sendTravelInsuranceResetOfferUseCase,
      DeleteCoInsuredTravelUseCase deleteCoInsuredTravelUseCase) {
    return new TravelInsuranceOfferViewModel(getClientNameUseCase, getTravelInsuranceOfferUseCase, sendTravelInsuranceResetOfferUseCase, deleteCoInsuredTravelUseCase);
  }
}
