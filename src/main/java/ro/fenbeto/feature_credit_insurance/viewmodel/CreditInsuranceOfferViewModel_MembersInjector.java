/*
 * Fills CreditInsuranceOfferViewModel's injected member after construction. The injector keeps a
 * provider for NoInternetCheckUseCase and, on each injectMembers call, takes a value from it and
 * passes it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.InjectionProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceOfferViewModel_MembersInjector implements InstanceInjector<CreditInsuranceOfferViewModel> {
  private final InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceOfferViewModel_MembersInjector(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<CreditInsuranceOfferViewModel> create(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceOfferViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceOfferViewModel instance) {
    // The provider is queried on each call rather than at construction, so each injection gets
    // whatever the provider yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
