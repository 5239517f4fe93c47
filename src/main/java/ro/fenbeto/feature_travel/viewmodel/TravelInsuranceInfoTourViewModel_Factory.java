/*
 * Builds TravelInsuranceInfoTourViewModel instances from two providers. The info-tour use case
 * goes to the constructor, and NoInternetCheckUseCase is set afterwards as a member through
 * ComposeViewModel_MembersInjector. Each get call creates a new view model and calls each
 * provider's get once.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.GetTravelInsuranceInfoTourDetailsUseCase;
import common.NoInternetCheckUseCase;
import common.ValueFactory;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceInfoTourViewModel_Factory implements ValueFactory<TravelInsuranceInfoTourViewModel> {
  private final ValueProvider<GetTravelInsuranceInfoTourDetailsUseCase> getTravelInsuranceInfoTourDetailsUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceInfoTourViewModel_Factory(
      ValueProvider<GetTravelInsuranceInfoTourDetailsUseCase> getTravelInsuranceInfoTourDetailsUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getTravelInsuranceInfoTourDetailsUseCaseProvider = getTravelInsuranceInfoTourDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsuranceInfoTourViewModel get() {
    // Construction comes first because member injection needs the instance; NoInternetCheckUseCase
    // never reaches the constructor.
    TravelInsuranceInfoTourViewModel instance = newInstance(getTravelInsuranceInfoTourDetailsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static TravelInsuranceInfoTourViewModel_Factory create(
      ValueProvider<GetTravelInsuranceInfoTourDetailsUseCase> getTravelInsuranceInfoTourDetailsUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceInfoTourViewModel_Factory(getTravelInsuranceInfoTourDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls the constructor alone, so a caller using it directly must inject NoInternetCheckUseCase
   * itself, as get does.
   */
  public static TravelInsuranceInfoTourViewModel newInstance(
      GetTravelInsuranceInfoTourDetailsUseCase getTravelInsuranceInfoTourDetailsUseCase) {
    return new TravelInsuranceInfoTourViewModel(getTravelInsuranceInfoTourDetailsUseCase);
  }
}
