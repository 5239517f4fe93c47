/*
 * Injects a dependency into a GarnishmentsListViewModel after it has been constructed. The
 * provider is stored at creation and queried on each injectMembers call, and the value it returns
 * is handed with the instance to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.garnishments.viewmodel;

import shared.Injector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class GarnishmentsListViewModel_MembersInjector implements Injector<GarnishmentsListViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public GarnishmentsListViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static Injector<GarnishmentsListViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new GarnishmentsListViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(GarnishmentsListViewModel instance) {
    // get is called here rather than in the constructor, so the provider lookup is deferred until
    // each injection.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
