/*
 * Builds KiddoAuthorizationRefusedViewModel instances for the dependency graph: get() creates one
 * with the no-argument constructor, then sets its NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector, so construction and field injection happen in that order.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.NoInternetCheckUseCase;
import core.ValueFactory;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoAuthorizationRefusedViewModel_Factory implements ValueFactory<KiddoAuthorizationRefusedViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAuthorizationRefusedViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public KiddoAuthorizationRefusedViewModel get() {
    KiddoAuthorizationRefusedViewModel instance = newInstance();
    // The provider is asked on every get() call, so each view model receives whatever the provider
    // yields at that moment; this factory caches nothing.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static KiddoAuthorizationRefusedViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAuthorizationRefusedViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static KiddoAuthorizationRefusedViewModel newInstance() {
    return new KiddoAuthorizationRefusedViewModel();
  }
}
