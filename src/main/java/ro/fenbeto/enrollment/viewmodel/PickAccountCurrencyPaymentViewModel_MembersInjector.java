/*
 * Performs member injection on a PickAccountCurrencyPaymentViewModel by fetching a
 * NoInternetCheckUseCase from the held provider and passing it to the ComposeViewModel injector
 * helper.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PickAccountCurrencyPaymentViewModel_MembersInjector implements InstanceInjector<PickAccountCurrencyPaymentViewModel> {
  /**
   * Queried once per injectMembers call, so each injected instance gets whatever the provider
   * returns at that moment.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PickAccountCurrencyPaymentViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PickAccountCurrencyPaymentViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PickAccountCurrencyPaymentViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PickAccountCurrencyPaymentViewModel instance) {
    // Hands the assignment to ComposeViewModel_MembersInjector instead of setting any field in
    // this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
