/*
 * Fills the injected member of an already built ConfirmP2pMoneyViewModel: injectMembers fetches a
 * NoInternetCheckUseCase from the stored provider and hands it to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.DependencyProvider;
import shared.MemberInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ConfirmP2pMoneyViewModel_MembersInjector implements MemberInjector<ConfirmP2pMoneyViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ConfirmP2pMoneyViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<ConfirmP2pMoneyViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ConfirmP2pMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * The provider is asked again on each injection, so whether instances share one use case depends
   * on how that provider was built.
   */
  public void injectMembers(ConfirmP2pMoneyViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
