/*
 * Builds AddMoneyAccountLoginViewModel for the dependency graph. get() constructs it through
 * newInstance() and then sets the inherited NoInternetCheckUseCase from the provider before
 * returning it.
 */
package ro.fenbeto.p2p.viewmodel;

import dagger.internal.Factory;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class AddMoneyAccountLoginViewModel_Factory implements Factory<AddMoneyAccountLoginViewModel> {
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneyAccountLoginViewModel_Factory(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddMoneyAccountLoginViewModel get() {
    AddMoneyAccountLoginViewModel instance = newInstance();
    // Has to run after construction; the provider is queried on each get(), so every new view
    // model receives its own lookup.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AddMoneyAccountLoginViewModel_Factory create(
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneyAccountLoginViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Does no injection, so a caller that constructs the view model this way must supply the
   * base-class member itself.
   */
  public static AddMoneyAccountLoginViewModel newInstance() {
    return new AddMoneyAccountLoginViewModel();
  }
}
