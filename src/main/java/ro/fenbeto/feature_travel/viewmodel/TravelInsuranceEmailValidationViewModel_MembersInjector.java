/*
 * Injects NoInternetCheckUseCase into an already constructed
 * TravelInsuranceEmailValidationViewModel. The provider is stored rather than its value, so the
 * value is fetched only when injectMembers runs.
 */
package ro.fenbeto.feature_travel.viewmodel;

import common.MemberInjector;
import common.NoInternetCheckUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceEmailValidationViewModel_MembersInjector implements MemberInjector<TravelInsuranceEmailValidationViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceEmailValidationViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<TravelInsuranceEmailValidationViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceEmailValidationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceEmailValidationViewModel instance) {
    // The provider's get runs on every injection; whether each call yields a new object depends on
    // the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
