/*
 * Sets the NoInternetCheckUseCase member on an already constructed
 * CreditInsuranceAnalysisNeedsViewModel, using the same ComposeViewModel_MembersInjector call as
 * that view model's factory. create wraps the provider, and each injectMembers call reads the
 * provider once.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceAnalysisNeedsViewModel_MembersInjector implements InstanceInjector<CreditInsuranceAnalysisNeedsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceAnalysisNeedsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<CreditInsuranceAnalysisNeedsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceAnalysisNeedsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(CreditInsuranceAnalysisNeedsViewModel instance) {
    // The instance must already exist, and an earlier value of the member is replaced by whatever
    // the provider returns now.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
