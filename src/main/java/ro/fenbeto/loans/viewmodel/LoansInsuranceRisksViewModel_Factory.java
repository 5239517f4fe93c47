/*
 * Builds LoansInsuranceRisksViewModel instances. get constructs one through newInstance and then
 * sets its NoInternetCheckUseCase through the ComposeViewModel injector, using a value taken from
 * the stored provider.
 */
package ro.fenbeto.loans.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansInsuranceRisksViewModel_Factory implements ValueFactory<LoansInsuranceRisksViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansInsuranceRisksViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansInsuranceRisksViewModel get() {
    LoansInsuranceRisksViewModel instance = newInstance();
    // Injection happens before the instance is returned. Calling newInstance directly leaves the
    // use case unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoansInsuranceRisksViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansInsuranceRisksViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static LoansInsuranceRisksViewModel newInstance() {
    return new LoansInsuranceRisksViewModel();
  }
}
