/*
 * Injects a NetworkCheckUseCase into an already constructed SavingConfirmWithdrawMoneyViewModel.
 * The provider is kept from construction and queried on every injectMembers call, so whether
 * instances share one use case depends on that provider.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.MemberInjector;
import shared.NetworkCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/** A {@link MemberInjector} to inject dependencies. */
public final class SavingConfirmWithdrawMoneyViewModel_MembersInjector implements
    MemberInjector<SavingConfirmWithdrawMoneyViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingConfirmWithdrawMoneyViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MemberInjector<SavingConfirmWithdrawMoneyViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingConfirmWithdrawMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SavingConfirmWithdrawMoneyViewModel instance) {
    // Delegates to the base class injector's static helper, which is the same path
    // SavingDashboardViewModel_Factory uses after construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
