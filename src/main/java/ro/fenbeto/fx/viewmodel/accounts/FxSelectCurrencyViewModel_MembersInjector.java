/*
 * Injects the member dependencies of FxSelectCurrencyViewModel after construction: it keeps a
 * provider for NoInternetCheckUseCase and, on each injectMembers call, takes a value from it and
 * passes it to ComposeViewModel_MembersInjector with the instance.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import o.MembersInjector;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxSelectCurrencyViewModel_MembersInjector implements MembersInjector<FxSelectCurrencyViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxSelectCurrencyViewModel_MembersInjector(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<FxSelectCurrencyViewModel> create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxSelectCurrencyViewModel_MembersInjector(noInternetCheckUseCaseProvider);}

  @Override
  public void injectMembers(FxSelectCurrencyViewModel instance) {
    // The provider is read here, not in the constructor, so the use case is only resolved when an
    // instance is injected.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
