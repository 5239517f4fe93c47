/*
 * Injects members into a TravelInsuranceOfferViewModel. The injector keeps a provider of
 * NoInternetCheckUseCase. On each injectMembers call it takes a value from that provider and hands
 * it, together with the instance, to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceOfferViewModel_MembersInjector implements InstanceInjector<TravelInsuranceOfferViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceOfferViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TravelInsuranceOfferViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceOfferViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceOfferViewModel instance) {
    // get is called once per injection, so whether view models share one use case depends on the
    // provider passed to the constructor.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
