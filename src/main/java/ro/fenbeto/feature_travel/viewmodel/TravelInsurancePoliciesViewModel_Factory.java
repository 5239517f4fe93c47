/*
 * Builds TravelInsurancePoliciesViewModel instances for dependency injection. get() takes the
 * current-step and policies use cases from their providers, constructs the view model with those
 * two, and then injects the no-internet check use case through ComposeViewModel_MembersInjector.
 * The member is set only after the constructor has returned. create() is a static equivalent of
 * the constructor, and newInstance() builds a bare view model without member injection.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.Factory;
import common.GetTravelInsuranceCurrentStepUseCase;
import shared.GetTravelInsurancePoliciesUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsurancePoliciesViewModel_Factory implements Factory<TravelInsurancePoliciesViewModel> {
  private final Provider<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider;

  private final Provider<GetTravelInsurancePoliciesUseCase> getTravelInsurancePoliciesUseCaseProvider;

  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * The constructor stores the three providers without calling them, so nothing is resolved until
   * get(). The order must match create().
   */
  public TravelInsurancePoliciesViewModel_Factory(
      Provider<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      Provider<GetTravelInsurancePoliciesUseCase> getTravelInsurancePoliciesUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getTravelInsuranceCurrentStepUseCaseProvider = getTravelInsuranceCurrentStepUseCaseProvider;
    this.getTravelInsurancePoliciesUseCaseProvider = getTravelInsurancePoliciesUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsurancePoliciesViewModel get() {
    // Only two dependencies reach the constructor; the network check comes separately on the next
    // line, after construction.
    TravelInsurancePoliciesViewModel instance = newInstance(getTravelInsuranceCurrentStepUseCaseProvider.get(), getTravelInsurancePoliciesUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TravelInsurancePoliciesViewModel_Factory create(
      Provider<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      Provider<GetTravelInsurancePoliciesUseCase> getTravelInsurancePoliciesUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsurancePoliciesViewModel_Factory(getTravelInsuranceCurrentStepUseCaseProvider, getTravelInsurancePoliciesUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This takes resolved use cases rather than providers and leaves out the network check, so a
   * view model built only here has that member unset.
   */
  public static TravelInsurancePoliciesViewModel newInstance(
      GetTravelInsuranceCurrentStepUseCase getTravelInsuranceCurrentStepUseCase,
      GetTravelInsurancePoliciesUseCase getTravelInsurancePoliciesUseCase) {
    return new TravelInsurancePoliciesViewModel(getTravelInsuranceCurrentStepUseCase, getTravelInsurancePoliciesUseCase);
  }
}
