/*
 * Builds CreditInsuranceCarouselViewModel instances from three providers. Each get() reads the
 * credit cards line use case and then the eligibility validation use case for the constructor. It
 * then reads NoInternetCheckUseCase and sets it on the new instance through
 * ComposeViewModel_MembersInjector. The static create mirrors the constructor, and newInstance
 * builds a view model without the member injection step.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.CreditCardsLineUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.ValidateCreditInsuranceEligibilityUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceCarouselViewModel_Factory implements InstanceFactory<CreditInsuranceCarouselViewModel> {
  private final InstanceProvider<CreditCardsLineUseCase> getCreditCardsLineUseCaseProvider;

  private final InstanceProvider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceCarouselViewModel_Factory(
      InstanceProvider<CreditCardsLineUseCase> getCreditCardsLineUseCaseProvider,
      InstanceProvider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCreditCardsLineUseCaseProvider = getCreditCardsLineUseCaseProvider;
    this.validateCreditInsuranceEligibilityUseCaseProvider = validateCreditInsuranceEligibilityUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceCarouselViewModel get() {
    // The providers are read inside get(), so each call asks them again; whether that yields new
    // or shared use cases depends on how the providers are scoped.
    CreditInsuranceCarouselViewModel instance = newInstance(getCreditCardsLineUseCaseProvider.get(), validateCreditInsuranceEligibilityUseCaseProvider.get());
    // Injection must follow construction; skipping this line leaves the carousel view model
    // without its NoInternetCheckUseCase.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CreditInsuranceCarouselViewModel_Factory create(
      InstanceProvider<CreditCardsLineUseCase> getCreditCardsLineUseCaseProvider,
      InstanceProvider<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceCarouselViewModel_Factory(getCreditCardsLineUseCaseProvider, validateCreditInsuranceEligibilityUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static CreditInsuranceCarouselViewModel newInstance(
      CreditCardsLineUseCase getCreditCardsLineUseCase,
      ValidateCreditInsuranceEligibilityUseCase validateCreditInsuranceEligibilityUseCase) {
    // A view model returned here lacks NoInternetCheckUseCase until injectNoInternetCheckUseCase
    // is called on it.
    return new CreditInsuranceCarouselViewModel(getCreditCardsLineUseCase, validateCreditInsuranceEligibilityUseCase);
  }
}
