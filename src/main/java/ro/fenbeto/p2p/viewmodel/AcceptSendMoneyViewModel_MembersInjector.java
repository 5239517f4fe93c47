/*
 * Fills the dependencies that AcceptSendMoneyViewModel inherits from its Compose base class. Each
 * injectMembers call takes a NoInternetCheckUseCase from the held provider and passes it to the
 * base class's injector.
 */
package ro.fenbeto.p2p.viewmodel;

import o.MembersInjector;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AcceptSendMoneyViewModel_MembersInjector implements MembersInjector<AcceptSendMoneyViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AcceptSendMoneyViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<AcceptSendMoneyViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AcceptSendMoneyViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(AcceptSendMoneyViewModel instance) {
    // The provider is asked on every call, not once at construction, so the binding's scope
    // decides whether view models share one use case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
