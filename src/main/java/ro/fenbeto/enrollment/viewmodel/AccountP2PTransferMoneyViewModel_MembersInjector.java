/*
 * Injects members into the transfer view model after construction. Each injectMembers call reads
 * the provider and passes the result to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceProvider;
import shared.MemberInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AccountP2PTransferMoneyViewModel_MembersInjector implements MemberInjector<AccountP2PTransferMoneyViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public AccountP2PTransferMoneyViewModel_MembersInjector(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<AccountP2PTransferMoneyViewModel> create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AccountP2PTransferMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountP2PTransferMoneyViewModel instance) {
    // The provider is read at injection time, not in the constructor, so each instance gets
    // whatever the provider yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
