/*
 * Fills in a TransferAliasPayViewModel after it has been constructed. It performs the same
 * injectNoInternetCheckUseCase step that TransferAliasPayViewModel_Factory.get runs, but on an
 * instance the caller supplies. The provider is asked for a fresh value on each injectMembers
 * call.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.CheckNetworkUseCase;
import shared.DependencyProvider;
import shared.InstanceInjector;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferAliasPayViewModel_MembersInjector implements InstanceInjector<TransferAliasPayViewModel> {
  // Stored unresolved; get is called only during injection.
  private final DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public TransferAliasPayViewModel_MembersInjector(
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TransferAliasPayViewModel> create(
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferAliasPayViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferAliasPayViewModel instance) {
    // Requires an existing instance, because only this post-construction member is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
