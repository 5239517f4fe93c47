/*
 * Fills dependencies into an already constructed ChooseInsuranceViewModel. On each injectMembers
 * call it asks its provider for a NoInternetCheckUseCase and hands it to
 * ComposeViewModel_MembersInjector, which sets it on the instance.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.DependencyProvider;
import shared.MemberInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ChooseInsuranceViewModel_MembersInjector implements MemberInjector<ChooseInsuranceViewModel> {
  /**
   * The provider is stored, not the use case, so the lookup is deferred until each injectMembers
   * call.
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ChooseInsuranceViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<ChooseInsuranceViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Each call builds a new injector around the given provider.
    return new ChooseInsuranceViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ChooseInsuranceViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
