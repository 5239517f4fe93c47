/*
 * Fills in the members of a SelectNonBtCardViewModel that already exists: injectMembers takes a
 * NoInternetCheckUseCase from the stored provider and passes it to
 * ComposeViewModel_MembersInjector, the same step the factory's get() performs.
 */
package ro.fenbeto.p2p.viewmodel.contract;

import common.DependencyInjector;
import common.DependencyProvider;
import common.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SelectNonBtCardViewModel_MembersInjector implements DependencyInjector<SelectNonBtCardViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SelectNonBtCardViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static DependencyInjector<SelectNonBtCardViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SelectNonBtCardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectNonBtCardViewModel instance) {
    // The provider is asked again on each call, so whether repeated injections share one use case
    // depends on that provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
