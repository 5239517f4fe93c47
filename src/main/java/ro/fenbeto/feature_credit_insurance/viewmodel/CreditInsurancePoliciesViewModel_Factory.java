/*
 * Builds CreditInsurancePoliciesViewModel instances from four providers. get() pulls the three use
 * cases the constructor takes, builds the view model through newInstance, and only then injects
 * NoInternetCheckUseCase through ComposeViewModel_MembersInjector, so that member is unset while
 * the constructor runs. The static create mirrors the constructor, and newInstance lets callers
 * that already hold the use cases skip both the providers and the member injection.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import common.GetCreditCardsLineUseCase;
import common.GetCreditInsurancePoliciesUseCase;
import shared.InjectionFactory;
import shared.InjectionProvider;
import shared.NoInternetCheckUseCase;
import shared.ValidateCreditInsuranceEligibilityUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsurancePoliciesViewModel_Factory implements InjectionFactory<CreditInsurancePoliciesViewModel> {
  /**
   * There is one provider per dependency; each get() asks every provider anew, so the factory
   * itself keeps no built instances.
   */
  private final InjectionProvider<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider;

  private final InjectionProvider<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider;

  private final InjectionProvider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider;

  private final InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsurancePoliciesViewModel_Factory(
      InjectionProvider<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider,
      InjectionProvider<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider,
      InjectionProvider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditInsurancePoliciesUseCaseProvider = getCreditInsurancePoliciesUseCaseProvider;
    this.getCreditCardsLineUseCaseProvider = getCreditCardsLineUseCaseProvider;
    this.validateCreditInsuranceEligibilityUseCaseProvider = validateCreditInsuranceEligibilityUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsurancePoliciesViewModel get() {
    // Constructor arguments are fetched in parameter order before the view model exists; the
    // fourth provider is read only after construction succeeds.
    CreditInsurancePoliciesViewModel instance = newInstance(getCreditInsurancePoliciesUseCaseProvider.get(), getCreditCardsLineUseCaseProvider.get(), validateCreditInsuranceEligibilityUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsurancePoliciesViewModel_Factory create(
      InjectionProvider<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider,
      InjectionProvider<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider,
      InjectionProvider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsurancePoliciesViewModel_Factory(getCreditInsurancePoliciesUseCaseProvider, getCreditCardsLineUseCaseProvider, validateCreditInsuranceEligibilityUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Plain construction with no member injection: a view model made here has no
   * NoInternetCheckUseCase until injectNoInternetCheckUseCase is called on it.
   */
  public static CreditInsurancePoliciesViewModel newInstance(
      GetCreditInsurancePoliciesUseCase getCreditInsurancePoliciesUseCase,
      GetCreditCardsLineUseCase getCreditCardsLineUseCase,
      ValidateCreditInsuranceEligibilityUseCase validateCreditInsuranceEligibilityUseCase) {
    return new CreditInsurancePoliciesViewModel(getCreditInsurancePoliciesUseCase, getCreditCardsLineUseCase, validateCreditInsuranceEligibilityUseCase);
  }
}
