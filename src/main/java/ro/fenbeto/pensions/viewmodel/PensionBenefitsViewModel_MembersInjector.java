/*
 * Injects the no-internet check use case into an existing PensionBenefitsViewModel. create wraps a
 * provider, and each injectMembers call fetches a value from it. The field assignment is delegated
 * to ComposeViewModel_MembersInjector, the same call the factory's get() makes after construction.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.MemberInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionBenefitsViewModel_MembersInjector implements MemberInjector<PensionBenefitsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionBenefitsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<PensionBenefitsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionBenefitsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionBenefitsViewModel instance) {
    // Each call gets a new value from the provider; whether it is shared depends on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
