/*
 * Builds SavingsErrorViewModel instances. get() creates one with the no-argument constructor via
 * newInstance(), then injects a NoInternetCheckUseCase taken from the provider, so each get()
 * returns a new, already injected object.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.InstanceFactory;
import shared.NoInternetCheckUseCase;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsErrorViewModel_Factory implements InstanceFactory<SavingsErrorViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsErrorViewModel_Factory(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsErrorViewModel get() {
    // newInstance() alone returns an object without the use case; only get() performs the
    // injection.
    SavingsErrorViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingsErrorViewModel_Factory create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsErrorViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static SavingsErrorViewModel newInstance() {
    return new SavingsErrorViewModel();
  }
}
