package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.NoInternetCheckUseCase;
import o.UseCaseProvider;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceTermsAndConditionsViewModel_MembersInjector implements ZoomImageViewZoomVariables<CreditInsuranceTermsAndConditionsViewModel> {
  private final UseCaseProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceTermsAndConditionsViewModel_MembersInjector(
      UseCaseProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<CreditInsuranceTermsAndConditionsViewModel> create(
      UseCaseProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceTermsAndConditionsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceTermsAndConditionsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
