/*
 * Injects dependencies into a KiddoAuthorizationRefusedViewModel that already exists, whereas the
 * factory also constructs it. injectMembers fetches a NoInternetCheckUseCase from the provider on
 * each call and sets it through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import core.InstanceInjector;
import shared.NoInternetCheckUseCase;
import core.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoAuthorizationRefusedViewModel_MembersInjector implements InstanceInjector<KiddoAuthorizationRefusedViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAuthorizationRefusedViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * create returns the interface type, so callers depend only on InstanceInjector and not on this
   * class.
   */
  public static InstanceInjector<KiddoAuthorizationRefusedViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAuthorizationRefusedViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoAuthorizationRefusedViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
