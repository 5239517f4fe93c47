/*
 * Injects members into a P2pSelectAccountViewModel that already exists: each injectMembers call
 * asks the provider given at construction for a NoInternetCheckUseCase and passes it to
 * ComposeViewModel_MembersInjector, which does the assignment for the shared base view model.
 * create() only forwards to the constructor.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.DependencyProvider;
import shared.Injector;
import o.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2pSelectAccountViewModel_MembersInjector implements Injector<P2pSelectAccountViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2pSelectAccountViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static Injector<P2pSelectAccountViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2pSelectAccountViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(P2pSelectAccountViewModel instance) {
    // get() runs on every injection, so whether instances share one use case depends on how the
    // provider is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
