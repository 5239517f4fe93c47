/*
 * Builds LoanOriginationLoanTermViewModel instances from two stored ValueProviders. get makes a
 * bare instance through newInstance, then performs the same two injections, no-internet check
 * first and last-step use case second, that the interest-type members injector performs.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationLoanTermViewModel_Factory implements ValueFactory<LoanOriginationLoanTermViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationLoanTermViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationLoanTermViewModel get() {
    // newInstance takes no dependencies, so the view model is created empty and its members are
    // only set by the two calls below; newInstance alone skips them.
    LoanOriginationLoanTermViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationLoanTermViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      ValueProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationLoanTermViewModel_Factory(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Each call returns a new view model with neither member set yet.
   */
  public static LoanOriginationLoanTermViewModel newInstance() {
    return new LoanOriginationLoanTermViewModel();
  }
}
