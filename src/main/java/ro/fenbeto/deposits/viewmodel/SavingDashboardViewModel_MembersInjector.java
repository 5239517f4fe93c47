/*
 * Injects members into an existing SavingDashboardViewModel. It keeps a provider of
 * CheckForNetworkUseCase and, on each injectMembers call, hands the provided value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static shorthand for
 * the constructor.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.DependencyProvider;
import shared.InstanceInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingDashboardViewModel_MembersInjector implements InstanceInjector<SavingDashboardViewModel> {
  private final DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public SavingDashboardViewModel_MembersInjector(
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<SavingDashboardViewModel> create(
      DependencyProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SavingDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingDashboardViewModel instance) {
    // The provider is queried on every call, so whether instances share one use case depends on
    // that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
