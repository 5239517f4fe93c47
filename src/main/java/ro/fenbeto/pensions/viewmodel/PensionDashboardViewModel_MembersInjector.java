/*
 * Injects members into a PensionDashboardViewModel that has already been constructed. The only
 * member set is its NoInternetCheckUseCase, which is taken from the provider at injection time and
 * handed to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.pensions.viewmodel;

import domain.InstanceInjector;
import domain.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionDashboardViewModel_MembersInjector implements InstanceInjector<PensionDashboardViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionDashboardViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PensionDashboardViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionDashboardViewModel instance) {
    // The provider is queried on each injection, so every instance receives whatever the provider
    // returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
