/*
 * Builds CreditInsuranceAnalysisNeedsViewModel instances for the injection framework. The
 * constructor stores two providers. Each get() call reads the analysis-needs use case from one
 * provider and passes it to the constructor, then reads NoInternetCheckUseCase from the other and
 * sets it through ComposeViewModel_MembersInjector before returning the instance. The static
 * create and newInstance helpers let generated wiring build the factory, or a bare view model,
 * without going through get().
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.GetCreditInsuranceAnalysisNeedsUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceAnalysisNeedsViewModel_Factory implements InstanceFactory<CreditInsuranceAnalysisNeedsViewModel> {
  private final InstanceProvider<GetCreditInsuranceAnalysisNeedsUseCase> getCreditInsuranceAnalysisNeedsUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceAnalysisNeedsViewModel_Factory(
      InstanceProvider<GetCreditInsuranceAnalysisNeedsUseCase> getCreditInsuranceAnalysisNeedsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditInsuranceAnalysisNeedsUseCaseProvider = getCreditInsuranceAnalysisNeedsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceAnalysisNeedsViewModel get() {
    // Construction comes first because member injection needs an existing object, and the instance
    // is complete only after the next line sets its NoInternetCheckUseCase.
    CreditInsuranceAnalysisNeedsViewModel instance = newInstance(getCreditInsuranceAnalysisNeedsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceAnalysisNeedsViewModel_Factory create(
      InstanceProvider<GetCreditInsuranceAnalysisNeedsUseCase> getCreditInsuranceAnalysisNeedsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceAnalysisNeedsViewModel_Factory(getCreditInsuranceAnalysisNeedsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static CreditInsuranceAnalysisNeedsViewModel newInstance(
      GetCreditInsuranceAnalysisNeedsUseCase getCreditInsuranceAnalysisNeedsUseCase) {
    // A view model built here has no NoInternetCheckUseCase until someone calls
    // ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase on it.
    return new CreditInsuranceAnalysisNeedsViewModel(getCreditInsuranceAnalysisNeedsUseCase);
  }
}
