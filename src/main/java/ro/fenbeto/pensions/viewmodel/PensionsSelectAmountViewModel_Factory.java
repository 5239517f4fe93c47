/*
 * Builds PensionsSelectAmountViewModel instances for injection. get() creates one through the
 * no-argument newInstance() and then injects a NoInternetCheckUseCase from the held provider
 * before returning it; calling newInstance() alone skips that injection.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InjectionFactory;
import shared.InjectionProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsSelectAmountViewModel_Factory implements InjectionFactory<PensionsSelectAmountViewModel> {
  private final InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsSelectAmountViewModel_Factory(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionsSelectAmountViewModel get() {
    // Construction comes first because the use case is injected into the finished object rather
    // than passed to the constructor.
    PensionsSelectAmountViewModel instance = newInstance();
    // A fresh provider lookup happens on each get(), so each view model receives whatever the
    // provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionsSelectAmountViewModel_Factory create(
      InjectionProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsSelectAmountViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  public static PensionsSelectAmountViewModel newInstance() {
    return new PensionsSelectAmountViewModel();
  }
}
