/*
 * Injects the no-internet check use case into a payment confirmation view model that is already
 * built. create() wraps the provider, and each injectMembers call takes a value from it and passes
 * both to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.MembersInjector;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsurancePaymentConfirmationViewModel_MembersInjector implements MembersInjector<TravelInsurancePaymentConfirmationViewModel> {
  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public TravelInsurancePaymentConfirmationViewModel_MembersInjector(
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<TravelInsurancePaymentConfirmationViewModel> create(
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsurancePaymentConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsurancePaymentConfirmationViewModel instance) {
    // The provider is called on every injection, so injecting the same instance twice sets the
    // member again with whatever the provider yields then.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
