/*
 * Performs field injection on a dashboard view model that has already been built. It stores the
 * no-internet-check provider given to `create`, and on each `injectMembers` call it passes that
 * provider's value to the shared `ComposeViewModel` injector.
 */
package ro.fenbeto.deposits.viewmodel;

import common.DependencyProvider;
import common.FieldInjector;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class NegotiatedDepositDashboardViewModel_MembersInjector implements FieldInjector<NegotiatedDepositDashboardViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public NegotiatedDepositDashboardViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<NegotiatedDepositDashboardViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new NegotiatedDepositDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(NegotiatedDepositDashboardViewModel instance) {
    // `get()` is called on each injection, so the instance depends on what the provider returns at
    // that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
