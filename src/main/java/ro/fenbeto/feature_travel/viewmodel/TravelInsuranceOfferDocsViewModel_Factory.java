/*
 * Builds TravelInsuranceOfferDocsViewModel from four providers. get() reads three of them to call
 * the constructor through newInstance and then injects the fourth, the no-internet check, as a
 * member. create and the public constructor only store the providers, so no dependency is read
 * until get().
 */
package ro.fenbeto.feature_travel.viewmodel;

import common.CheckIsInstallmentsActiveUseCase;
import shared.NoInternetCheckUseCase;
import shared.SendTravelInsuranceCancelFlowUseCase;
import o.StoreFlowAdapter;
import shared.ValueFactory;
import shared.ValueSource;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceOfferDocsViewModel_Factory implements ValueFactory<TravelInsuranceOfferDocsViewModel> {
  private final ValueSource<SendTravelInsuranceCancelFlowUseCase> sendTravelInsuranceCancelFlowUseCaseProvider;

  /**
   * Declared as StoreFlowAdapter and passed to the constructor in the sendOfferConfirmationUseCase
   * position.
   */
  private final ValueSource<StoreFlowAdapter> sendOfferConfirmationUseCaseProvider;

  private final ValueSource<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider;

  private final ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceOfferDocsViewModel_Factory(
      ValueSource<SendTravelInsuranceCancelFlowUseCase> sendTravelInsuranceCancelFlowUseCaseProvider,
      ValueSource<StoreFlowAdapter> sendOfferConfirmationUseCaseProvider,
      ValueSource<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider,
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.sendTravelInsuranceCancelFlowUseCaseProvider = sendTravelInsuranceCancelFlowUseCaseProvider;
    this.sendOfferConfirmationUseCaseProvider = sendOfferConfirmationUseCaseProvider;
    this.checkIsInstallmentsActiveUseCaseProvider = checkIsInstallmentsActiveUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceOfferDocsViewModel get() {
    // The providers are read in constructor-argument order, and each get() call produces a new
    // view model.
    TravelInsuranceOfferDocsViewModel instance = newInstance(sendTravelInsuranceCancelFlowUseCaseProvider.get(), sendOfferConfirmationUseCaseProvider.get(), checkIsInstallmentsActiveUseCaseProvider.get());
    // Injected after construction, so the constructor must not depend on this use case being set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsuranceOfferDocsViewModel_Factory create(
      ValueSource<SendTravelInsuranceCancelFlowUseCase> sendTravelInsuranceCancelFlowUseCaseProvider,
      ValueSource<StoreFlowAdapter> sendOfferConfirmationUseCaseProvider,
      ValueSource<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider,
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceOfferDocsViewModel_Factory(sendTravelInsuranceCancelFlowUseCaseProvider, sendOfferConfirmationUseCaseProvider, checkIsInstallmentsActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static TravelInsuranceOfferDocsViewModel newInstance(
      SendTravelInsuranceCancelFlowUseCase sendTravelInsuranceCancelFlowUseCase,
      StoreFlowAdapter sendOfferConfirmationUseCase,
      CheckIsInstallmentsActiveUseCase checkIsInstallmentsActiveUseCase) {
    // Takes already-resolved dependencies, so callers that have the values can build the view
    // model without providers. The no-internet use case is not set here.
    return new TravelInsuranceOfferDocsViewModel(sendTravelInsuranceCancelFlowUseCase, sendOfferConfirmationUseCase, checkIsInstallmentsActiveUseCase);
  }
}
