/*
 * Injects member fields into a KiddoAddCardViewModel after it is built, using a provider supplied
 * at construction.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoAddCardViewModel_MembersInjector implements InstanceInjector<KiddoAddCardViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public KiddoAddCardViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<KiddoAddCardViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new KiddoAddCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(KiddoAddCardViewModel instance) {
    // provider.get() is called on every injection and its value passed to the injector declared
    // for ComposeViewModel, which takes this view model, so the dependency is set through that
    // shared injector rather than by this class itself.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
