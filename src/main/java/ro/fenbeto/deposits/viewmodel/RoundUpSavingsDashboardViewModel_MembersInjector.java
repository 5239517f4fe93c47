/*
 * Performs member injection on a RoundUpSavingsDashboardViewModel that has already been
 * constructed. The stored provider yields a NetworkCheckUseCase on each injectMembers call, and
 * ComposeViewModel_MembersInjector sets it on the instance.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.BindingProvider;
import shared.NetworkCheckUseCase;
import shared.InstanceInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RoundUpSavingsDashboardViewModel_MembersInjector implements InstanceInjector<RoundUpSavingsDashboardViewModel> {
  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public RoundUpSavingsDashboardViewModel_MembersInjector(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a new injector on each call, typed as the interface.
   */
  public static InstanceInjector<RoundUpSavingsDashboardViewModel> create(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RoundUpSavingsDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RoundUpSavingsDashboardViewModel instance) {
    // The provider is read per call, so instances share one use case only when the provider itself
    // returns the same object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
