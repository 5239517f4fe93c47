/*
 * Fills in the no-internet check on an already constructed BtPayKidsPhoneNumberViewModel. It does
 * the same member step that BtPayKidsPhoneNumberViewModel_Factory.get performs after calling
 * newInstance.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsPhoneNumberViewModel_MembersInjector implements FieldInjector<BtPayKidsPhoneNumberViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsPhoneNumberViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<BtPayKidsPhoneNumberViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsPhoneNumberViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  /**
   * A fresh value is drawn from the provider on each call, and the shared
   * ComposeViewModel_MembersInjector setter is reused. Calling this twice on one instance replaces
   * the earlier use case.
   */
  @Override
  public void injectMembers(BtPayKidsPhoneNumberViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
