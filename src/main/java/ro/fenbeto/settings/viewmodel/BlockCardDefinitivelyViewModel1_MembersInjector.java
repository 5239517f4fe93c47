/*
 * Injects the network-check use case into an existing BlockCardDefinitivelyViewModel1. It does
 * this by delegating to the member setter of the shared ComposeViewModel base. It is the same step
 * the view model factory performs after construction, made available for instances that were not
 * built by that factory.
 */
package ro.fenbeto.settings.viewmodel;

import shared.MembersInjector;
import shared.NetworkCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BlockCardDefinitivelyViewModel1_MembersInjector implements MembersInjector<BlockCardDefinitivelyViewModel1> {
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BlockCardDefinitivelyViewModel1_MembersInjector(
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<BlockCardDefinitivelyViewModel1> create(
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BlockCardDefinitivelyViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * Resolves the provider on every call, so each injected instance gets whatever the provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(BlockCardDefinitivelyViewModel1 instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
