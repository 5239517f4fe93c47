/*
 * Sets the network-check use case on the confirm-transaction-request view model after
 * construction. It keeps a provider and, on each injectMembers call, fetches a value and passes it
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import core.FieldInjector;
import shared.NetworkCheckUseCase;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsConfirmTransactionRequestViewModel_MembersInjector implements FieldInjector<BtPayKidsConfirmTransactionRequestViewModel> {
  private final ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsConfirmTransactionRequestViewModel_MembersInjector(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<BtPayKidsConfirmTransactionRequestViewModel> create(
      ValueProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsConfirmTransactionRequestViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtPayKidsConfirmTransactionRequestViewModel instance) {
    // get is called once per injection, so whether instances are shared depends on how the
    // provider itself is scoped.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
