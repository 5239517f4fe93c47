/*
 * Injects the no-internet check use case into an already constructed
 * BtPayKidsConfirmMoneyViewModel. The constructor or create stores a provider, and injectMembers
 * calls that provider's get on every injection and passes the result to
 * ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsConfirmMoneyViewModel_MembersInjector implements InstanceInjector<BtPayKidsConfirmMoneyViewModel> {
  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsConfirmMoneyViewModel_MembersInjector(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<BtPayKidsConfirmMoneyViewModel> create(
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsConfirmMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtPayKidsConfirmMoneyViewModel instance) {
    // The provider is queried here rather than at construction, so each injected instance receives
    // whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
