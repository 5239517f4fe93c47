/*
 * Fills in a TransferAliasPayDetailsViewModel after it has been constructed. It holds one
 * CheckNetworkUseCase provider, and on every injectMembers call it takes a value from that
 * provider and passes it to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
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
public final class TransferAliasPayDetailsViewModel_MembersInjector implements InstanceInjector<TransferAliasPayDetailsViewModel> {
  // Read once per injectMembers call, so each injection asks the provider again instead of reusing
  // an earlier value.
  private final DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public TransferAliasPayDetailsViewModel_MembersInjector(
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  // Static entry point that wraps the given provider in a new injector; it adds no logic beyond
  // the constructor.
  public static InstanceInjector<TransferAliasPayDetailsViewModel> create(
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferAliasPayDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferAliasPayDetailsViewModel instance) {
    // The instance must already exist, because only the post-construction field is set here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
