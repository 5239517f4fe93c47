/*
 * Sets the NoInternetCheckUseCase member on a PickCardViewModel1 that has already been
 * constructed, reading the provider on each injectMembers call. It delegates to the same
 * ComposeViewModel_MembersInjector routine that the factory uses after construction.
 */
package ro.fenbeto.p2p.viewmodel;

import core.DependencyProvider;
import core.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PickCardViewModel1_MembersInjector implements FieldInjector<PickCardViewModel1> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PickCardViewModel1_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns the FieldInjector interface type, so callers depend only on injectMembers.
   */
  public static FieldInjector<PickCardViewModel1> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PickCardViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PickCardViewModel1 instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
