/*
 * Injects the no-internet check into an already built TravelInsuranceAnalysisNeedsViewModel,
 * passing the provider's value to the shared ComposeViewModel injector on each injectMembers call.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.DependencyProvider;
import shared.MemberInjector;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceAnalysisNeedsViewModel_MembersInjector implements MemberInjector<TravelInsuranceAnalysisNeedsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TravelInsuranceAnalysisNeedsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<TravelInsuranceAnalysisNeedsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsuranceAnalysisNeedsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TravelInsuranceAnalysisNeedsViewModel instance) {
    // get is called once per injection, so whether instances share a single use case depends on
    // the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
