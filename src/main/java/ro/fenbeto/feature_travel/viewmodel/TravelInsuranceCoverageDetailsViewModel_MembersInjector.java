/*
 * Injects the NoInternetCheckUseCase member into an already constructed
 * TravelInsuranceCoverageDetailsViewModel. The provider is stored at construction and queried on
 * every injectMembers call. The field write itself is delegated to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.MembersInjector;
import shared.NoInternetCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceCoverageDetailsViewModel_MembersInjector implements MembersInjector<TravelInsuranceCoverageDetailsViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceCoverageDetailsViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<TravelInsuranceCoverageDetailsViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceCoverageDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceCoverageDetailsViewModel instance) {
    // Provider.get runs on each injection and is not cached here, so each instance gets whatever
    // the provider yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
