/*
 * Injects the inherited no-internet check use case into a P2PPickContactPersonViewModel that has
 * already been constructed. create wraps one provider, and each injectMembers call reads a value
 * from it and passes that value to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.p2p.viewmodel;

import o.MembersInjector;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2PPickContactPersonViewModel_MembersInjector implements MembersInjector<P2PPickContactPersonViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2PPickContactPersonViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<P2PPickContactPersonViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2PPickContactPersonViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(P2PPickContactPersonViewModel instance) {
    // This is the same step the factory runs after construction; the provider is read again on
    // every call, so each injection takes whatever it returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
