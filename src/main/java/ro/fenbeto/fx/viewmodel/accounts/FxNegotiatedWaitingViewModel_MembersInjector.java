/*
 * Injects a NoInternetCheckUseCase into an already constructed FxNegotiatedWaitingViewModel. The
 * provider kept at construction is queried on every injectMembers call. Its result goes, with the
 * instance, to ComposeViewModel_MembersInjector. create() is a static alternative to the
 * constructor.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import core.DependencyProvider;
import domain.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxNegotiatedWaitingViewModel_MembersInjector implements InstanceInjector<FxNegotiatedWaitingViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxNegotiatedWaitingViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<FxNegotiatedWaitingViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxNegotiatedWaitingViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxNegotiatedWaitingViewModel instance) {
    // get() runs on each injection, so whether two view models share one use case depends on the
    // provider's scope.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
