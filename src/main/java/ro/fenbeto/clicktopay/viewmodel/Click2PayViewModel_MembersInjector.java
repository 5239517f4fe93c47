/*
 * Injects members into a Click2PayViewModel after it is built. It holds the provider given at
 * construction. Each injectMembers call asks that provider for a NoInternetCheckUseCase and hands
 * it to the shared ComposeViewModel_MembersInjector helper, which sets it on the instance.
 */
package ro.fenbeto.clicktopay.viewmodel;

import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class Click2PayViewModel_MembersInjector implements InstanceInjector<Click2PayViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public Click2PayViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<Click2PayViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new Click2PayViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(Click2PayViewModel instance) {
    // get() runs once per injection, so the provider decides whether instances share one use case
    // or each get their own.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
