/*
 * Member injector that sets the NoInternetCheckUseCase on an already built PickAccountViewModel
 * through the shared ComposeViewModel injector.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PickAccountViewModel_MembersInjector implements InstanceInjector<PickAccountViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PickAccountViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PickAccountViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PickAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PickAccountViewModel instance) {
    // The provider is queried on each injectMembers call, not at construction, so the injector
    // holds only the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
