/*
 * Builds LoansInsurancesViewModel instances in two steps. get first constructs the view model with
 * an InsurancesUseCase through newInstance, then sets its NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector. Both providers are stored and queried again on every get call.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InsurancesUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansInsurancesViewModel_Factory implements ValueFactory<LoansInsurancesViewModel> {
  private final ValueProvider<InsurancesUseCase> getInsurancesUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoansInsurancesViewModel_Factory(
      ValueProvider<InsurancesUseCase> getInsurancesUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getInsurancesUseCaseProvider = getInsurancesUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoansInsurancesViewModel get() {
    // Construction must come first, because the member injection that follows needs the finished
    // instance.
    LoansInsurancesViewModel instance = newInstance(getInsurancesUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This is equivalent to calling the constructor with the same two providers.
   */
  public static LoansInsurancesViewModel_Factory create(
      ValueProvider<InsurancesUseCase> getInsurancesUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoansInsurancesViewModel_Factory(getInsurancesUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only the constructor argument is supplied here, so callers that need the
   * NoInternetCheckUseCase must inject it afterwards, as get does.
   */
  public static LoansInsurancesViewModel newInstance(InsurancesUseCase getInsurancesUseCase) {
    return new LoansInsurancesViewModel(getInsurancesUseCase);
  }
}
