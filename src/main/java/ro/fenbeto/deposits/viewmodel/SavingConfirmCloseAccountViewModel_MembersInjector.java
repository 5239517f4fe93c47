/*
 * Injects the network-check member into an existing SavingConfirmCloseAccountViewModel by asking a
 * provider for a value and passing it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.DependencyProvider;
import shared.MemberInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingConfirmCloseAccountViewModel_MembersInjector implements MemberInjector<SavingConfirmCloseAccountViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingConfirmCloseAccountViewModel_MembersInjector(DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<SavingConfirmCloseAccountViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCase) {
    return new SavingConfirmCloseAccountViewModel_MembersInjector(noInternetCheckUseCase);
  }

  @Override
  public void injectMembers(SavingConfirmCloseAccountViewModel instance) {
    // The provider is asked on every injectMembers call rather than once in the constructor, so
    // each instance receives whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
