/*
 * Builds KiddoDeliveryAddressViewModel instances for the dependency graph: get() creates one with
 * the no-argument constructor, then sets its NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector, so construction and injection happen in that order.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.NoInternetCheckUseCase;
import core.ValueFactory;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoDeliveryAddressViewModel_Factory implements ValueFactory<KiddoDeliveryAddressViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoDeliveryAddressViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoDeliveryAddressViewModel get() {
    KiddoDeliveryAddressViewModel instance = newInstance();
    // The provider is asked on each get() call, so every view model gets the provider's current
    // result; nothing is cached here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoDeliveryAddressViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoDeliveryAddressViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static KiddoDeliveryAddressViewModel newInstance() {
    return new KiddoDeliveryAddressViewModel();
  }
}
