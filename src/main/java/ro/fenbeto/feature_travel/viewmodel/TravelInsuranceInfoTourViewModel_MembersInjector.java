/*
 * Sets the no-internet-check use case on an existing TravelInsuranceInfoTourViewModel by
 * delegating to ComposeViewModel_MembersInjector. The value comes from the stored provider on each
 * injectMembers call, so the provider decides whether instances are shared.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueSource;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceInfoTourViewModel_MembersInjector implements InstanceInjector<TravelInsuranceInfoTourViewModel> {
  private final ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceInfoTourViewModel_MembersInjector(
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TravelInsuranceInfoTourViewModel> create(
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceInfoTourViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceInfoTourViewModel instance) {
    // get() is called at injection time rather than in the constructor, so the provider is not
    // read until a view model needs it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
