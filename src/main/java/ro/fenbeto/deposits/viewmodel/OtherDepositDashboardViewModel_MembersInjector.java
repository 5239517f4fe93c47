/*
 * Fills in members of an OtherDepositDashboardViewModel that has already been constructed. The
 * provider is stored at construction and asked for a NetworkCheckUseCase on each injectMembers
 * call, and the result goes to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.BindingProvider;
import shared.NetworkCheckUseCase;
import shared.InstanceInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OtherDepositDashboardViewModel_MembersInjector implements InstanceInjector<OtherDepositDashboardViewModel> {
  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public OtherDepositDashboardViewModel_MembersInjector(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call builds a new injector and returns it typed as the interface.
   */
  public static InstanceInjector<OtherDepositDashboardViewModel> create(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OtherDepositDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OtherDepositDashboardViewModel instance) {
    // The provider is read on every injection, so two injected instances share a use case only if
    // the provider returns the same object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
