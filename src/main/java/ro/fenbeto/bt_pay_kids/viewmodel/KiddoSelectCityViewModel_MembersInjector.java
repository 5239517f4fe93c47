/*
 * Injects members into an already built KiddoSelectCityViewModel by passing the no-internet check
 * use case to the shared ComposeViewModel injector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoSelectCityViewModel_MembersInjector implements InstanceInjector<KiddoSelectCityViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoSelectCityViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<KiddoSelectCityViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoSelectCityViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoSelectCityViewModel instance) {
    // Calls provider.get() on every injection, so each instance receives whatever the provider
    // yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
