/*
 * Sets up an already built BetweenCardsTransferConfirmViewModel. injectMembers asks the stored
 * provider for a NetworkCheckUseCase on each call and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static alternative to
 * the constructor and returns a new injector each time.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.InstanceInjector;
import shared.NetworkCheckUseCase;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BetweenCardsTransferConfirmViewModel_MembersInjector implements InstanceInjector<BetweenCardsTransferConfirmViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BetweenCardsTransferConfirmViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<BetweenCardsTransferConfirmViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BetweenCardsTransferConfirmViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BetweenCardsTransferConfirmViewModel instance) {
    // The provider is queried here and not in the constructor, so every injection gets whatever
    // the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
