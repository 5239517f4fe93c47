/*
 * Sets the NoInternetCheckUseCase field on a P2pTransferDetailsViewModel that already exists. The
 * provider is stored at construction. Each injectMembers call then takes a value from it and hands
 * it to ComposeViewModel_MembersInjector, which performs the actual field write.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.InstanceInjector;
import shared.NoInternetCheckUseCase;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2pTransferDetailsViewModel_MembersInjector implements InstanceInjector<P2pTransferDetailsViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2pTransferDetailsViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<P2pTransferDetailsViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2pTransferDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(P2pTransferDetailsViewModel instance) {
    // get is called on every injection, so whether view models share one use case depends on the
    // provider passed in.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
