/*
 * Injects a NoInternetCheckUseCase into travel insurance access view models: it keeps a provider
 * and, on each injectMembers call, passes the provider's value along with the instance to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceValidateAccessViewModel_MembersInjector implements FieldInjector<TravelInsuranceValidateAccessViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceValidateAccessViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<TravelInsuranceValidateAccessViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceValidateAccessViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceValidateAccessViewModel instance) {
    // get() is called on every injection, so each instance receives whatever the provider returns
    // at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
