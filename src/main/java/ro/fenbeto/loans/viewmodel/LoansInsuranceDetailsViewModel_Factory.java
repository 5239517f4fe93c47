/*
 * Builds insurance details view models. get creates each one with the no-argument constructor and
 * then sets its NoInternetCheckUseCase through ComposeViewModel_MembersInjector, with the value
 * taken from the stored provider.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansInsuranceDetailsViewModel_Factory implements InstanceFactory<LoansInsuranceDetailsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansInsuranceDetailsViewModel_Factory(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansInsuranceDetailsViewModel get() {
    LoansInsuranceDetailsViewModel instance = newInstance();
    // The injection needs the instance created on the line above; a view model returned before
    // this call lacks the use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansInsuranceDetailsViewModel_Factory create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansInsuranceDetailsViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Returns a view model without the use case; get is the path that adds it.
   */
  public static LoansInsuranceDetailsViewModel newInstance() {
    return new LoansInsuranceDetailsViewModel();
  }
}
